/*
 * Builds a bottom icon menu of six farm tools: watering, harvesting, hoeing, planting, fertilizing
 * and pest control. Each icon is bound to the action it runs when it is chosen.
 */
package unnamed;

import java.util.Vector;

final class FarmToolsMenuAction
        implements Action {
    public void perform() {
        // A fresh list and fresh action objects are built on each call, but the water action's
        // busy flag is static, so it carries over between menus.
        Vector elements = new Vector();
        elements.addElement(new IconMenuItem("water", "Menyiram", new WaterPlantsAction()));
        elements.addElement(new IconMenuItem("panen", "Panen", new HarvestAction()));
        elements.addElement(new IconMenuItem("cangkul", "Cangkul", new HoeAction()));
        elements.addElement(new IconMenuItem("tanam", "Tanam", new PlantAction()));
        elements.addElement(new IconMenuItem("puk", "Pupuk", new FertilizeAction(-1)));
        elements.addElement(new IconMenuItem("bug", "Basmi Hama", new PestControlAction()));
        // Icon menu placed just above the bottom edge, each icon one scaled tile in size
        main.Game.menu.showIcons(elements, main.Game.menuX, main.Game.screenHeight - TileMap.zoom * TileSet.tileSize - 10, TileMap.zoom * TileSet.tileSize, TileMap.zoom * TileSet.tileSize);
    }
}
