/*
 * Loads a map and draws it, together with its entities, through a camera offset. load sizes tiles
 * by the zoom and reads the sprite sheets from the resource pack only while TileSet.images is
 * null, so only the first load reads them. It then reads the map file and centres the camera on
 * it. paintBack fills a background colour and draws every tile; paintFront draws the local player
 * and then each entity with its bubble, so calling it after paintBack puts them over the tiles.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.GameMidlet;

public final class Scene {
    void load(int mapId) {
        TileMap.zoom = Zoom.factor;
        // At Zoom.factor 2 the tiles are 32 pixels and the animal frames are twice that, 64.
        TileMap.tileSize = TileSet.tileSize * TileMap.zoom;
        if (TileSet.images == null) {
            ResourcePack.open("/main.av");
            TileSet.images = SpriteSheet.load("tiles", TileMap.tileSize, TileMap.tileSize);
            entityImages = SpriteSheet.load("animals", TileMap.tileSize * 2, TileMap.tileSize * 2);
            Avatar.body = ResourcePack.load("avatar");
            Item.icons = SpriteSheet.load("items", 16 * Zoom.factor, 16 * Zoom.factor);
            InventoryScreen.shopIcons = SpriteSheet.load("shop", 16 * Zoom.factor, 16 * Zoom.factor);
            ResourcePack.close();
        }
        try {
            // The map file holds two shorts, width and then height in tiles, followed by width ×
            // height tile ids in row-major order.
            DataInputStream input = new DataInputStream(getClass().getResourceAsStream("/map" + mapId));
            TileMap.width = input.readShort();
            TileMap.height = input.readShort();
            short[] tiles = new short[TileMap.width * TileMap.height];
            for (int i = 0; i < tiles.length; ++i) {
                tiles[i] = input.readShort();
            }
            input.close();
            TileMap.tiles = tiles;
        } catch (IOException e) {
            // An IOException becomes a RuntimeException that names the map, such as map3.
            throw new RuntimeException("map" + mapId);
        }
        this.mapId = mapId;
        // Centres the map: 20 tiles of 16 pixels on a screen 240 pixels wide give cameraX = (320 -
        // 240) / 2 = 40. A map narrower than the screen gives a negative offset, which shifts it
        // right.
        cameraX = (TileMap.width * TileMap.tileSize - main.Game.screenWidth) / 2;
        cameraY = (TileMap.height * TileMap.tileSize - main.Game.screenHeight) / 2;
    }

    void update() {
    }

    void paintBack(Graphics g) {
        Painter.fillRect(0, 0, main.Game.screenWidth, main.Game.screenHeight, 0x5a9a3c, g);
        short[] tiles = TileMap.tiles;
        for (int i = 0; i < tiles.length; ++i) {
            // Tile i sits at column i % width and row i / width: with width 20, tile 45 is at
            // column 5, row 2.
            TileSet.images.draw(tiles[i], i % TileMap.width * TileMap.tileSize - cameraX,
                                i / TileMap.width * TileMap.tileSize - cameraY, 0, g);
        }
    }

    void paintFront(Graphics g) {
        // The local player is drawn at the map's horizontal centre and at its own y, both shifted
        // by the camera.
        GameMidlet.player.paint(g, TileMap.width * TileMap.tileSize / 2 - cameraX, GameMidlet.player.y - cameraY, true);
        Vector entities = FarmState.entities;
        for (int i = 0; i < entities.size(); ++i) {
            Entity entity = (Entity) entities.elementAt(i);
            int x = entity.posX - cameraX;
            int y = entity.posY - cameraY;
            if (entity instanceof PlayerEntity) {
                ((PlayerEntity) entity).avatar.paint(g, x, y, true);
            } else {
                // A non-player entity draws the animal frame numbered by its typeId, anchored at
                // the bottom centre, so posX and posY mark the frame's bottom middle.
                entityImages.drawFrame(entity.typeId, x, y, 0, Graphics.BOTTOM | Graphics.HCENTER, g);
            }
            if (entity.bubble != null) {
                // A bubble is drawn at its own stored position, not at the entity's position.
                entity.bubble.paint(g, entity.bubble.x - cameraX, entity.bubble.y - cameraY);
            }
        }
    }

    int mapId;
    private int cameraX;
    private int cameraY;
    private static SpriteSheet entityImages;
}
