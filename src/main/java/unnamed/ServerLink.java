/*
 * Talks to the game server over one stream connection. send opens the connection on first use from
 * the Server-URL application property and starts a reader on its input. run reads answers for as
 * long as the stream lasts and parses each into static game state such as FarmState, Data, Catalog
 * and GameMidlet. A read or write failure sets the shared output to null, so the next send
 * reconnects and starts a new reader.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

import main.GameMidlet;

// The connection to the game server: a request is a command byte, two texts and three numbers;
// one thread reads the answers into the game's state.
final class ServerLink implements Runnable {
    private ServerLink(DataInputStream input) {
        this.input = input;
    }

    /**
     * Static and synchronized, so only one thread writes at a time: each request goes out whole,
     * and only one caller can open the connection. Any IOException, including a failed open,
     * clears the writer and shows a message instead of throwing.
     */
    static synchronized void send(int command, String first, String second, int a, int b, int c) {
        try {
            if (output == null) {
                StreamConnection connection = (StreamConnection) Connector.open(
                        GameMidlet.midlet.getAppProperty("Server-URL"));
                output = connection.openDataOutputStream();
                // Each new connection gets its own reader thread, started before the first request
                // is written.
                new Thread(new ServerLink(connection.openDataInputStream())).start();
            }
            output.writeByte(command);
            output.writeUTF(first);
            output.writeUTF(second);
            output.writeInt(a);
            output.writeInt(b);
            output.writeInt(c);
            output.flush();
        } catch (IOException e) {
            output = null;
            main.Game.showMessage("Tidak bisa terhubung ke server.");
        }
    }

    /**
     * Each answer begins with a command byte that decides how the rest is read. Nothing marks
     * where an answer ends, so misreading one layout misreads every later answer.
     */
    public void run() {
        try {
            while (true) {
                int command = input.readByte();
                if (command == 1) {
                    main.Game.showMessage(input.readUTF());
                } else if (command == 2) {
                    // Command 2 closes the current popup, saves the login session, and then shows
                    // the farm screen.
                    Popup.close();
                    LoginScreen.getInstance().saveSession();
                    FarmScreen.getInstance().perform();
                } else if (command == 3) {
                    readWorld();
                } else if (command == 4) {
                    Avatar player = readAvatar();
                    // The new avatar takes both its y and groundY from the current player's
                    // groundY before replacing the player, and it also becomes ownStats.
                    player.y = player.groundY = GameMidlet.player.groundY;
                    GameMidlet.player = GameMidlet.ownStats = player;
                    // The bag entries are read before the crate entries, and the screen refreshes
                    // only after both are read.
                    GameMidlet.inventory = readEntries();
                    GameData.crate = readEntries();
                    main.Game.refreshScreen();
                } else if (command == 5) {
                    readLand();
                } else {
                    // Any other command byte is read as a friend list: an int count, then one int
                    // pin per friend. The list is replaced as a whole, and the state is set to 2
                    // only afterwards.
                    Vector friends = new Vector();
                    for (int n = number(); n > 0; --n) {
                        Friend friend = new Friend();
                        friend.pin = number();
                        friends.addElement(friend);
                    }
                    FriendList.friends = friends;
                    FriendList.state = 2;
                }
            }
        } catch (IOException e) {
            // Ending here stops this reader; the next send opens a new connection.
            output = null;
        }
    }

    /**
     * Reads four sections in fixed order, each led by an int count: items, recipes, shop price
     * texts and animal types.
     */
    private void readWorld() throws IOException {
        Data.itemTable = new Item[number()];
        for (int i = 0; i < Data.itemTable.length; ++i) {
            // Each item is built as an EquipItem whose icon is its index in the table. Its fields
            // are read as a name, a type byte, two level-range ints, a stat-source int and a stat
            // byte.
            EquipItem item = new EquipItem();
            item.icon = i;
            item.name = input.readUTF();
            item.type = input.readByte();
            item.levelRange = new int[] {number(), number()};
            item.statSource = number();
            item.stat = input.readByte();
            Data.itemTable[i] = item;
        }
        Catalog catalog = Catalog.getInstance();
        // The catalogue is emptied first, so a repeated world answer replaces the recipes instead
        // of adding to them. Animal types are keyed, so put replaces any type that has the same
        // key.
        catalog.entries.removeAllElements();
        for (int n = number(); n > 0; --n) {
            Recipe recipe = new Recipe();
            recipe.name = input.readUTF();
            recipe.iconIndex = number();
            recipe.prices = new int[] {number()};
            catalog.entries.addElement(recipe);
        }
        catalog.shopPrices = new String[number()];
        for (int i = 0; i < catalog.shopPrices.length; ++i) {
            catalog.shopPrices[i] = input.readUTF();
        }
        for (int n = number(); n > 0; --n) {
            AnimalTypes type = new AnimalTypes();
            AnimalTypes.types.put(new Integer(number()), type);
            type.matureMinutes = number();
        }
    }

    /**
     * Reads the land id, the map id, the plants and then the entities. The map is handled before
     * the plants because each plant writes its tile into TileMap.tiles, and loading a new map
     * replaces that array.
     */
    private void readLand() throws IOException {
        FarmState.landId = number();
        int mapId = number();
        if (mapId != main.Game.scene.mapId) {
            main.Game.scene.load(mapId);
        }
        Vector plants = new Vector();
        for (int n = number(); n > 0; --n) {
            Plant plant = new Plant();
            plant.x = input.readByte();
            plant.y = input.readByte();
            plant.stage = input.readByte();
            plant.needsWater = input.readBoolean();
            plant.hasPests = input.readBoolean();
            // The tile id is 42 for a plant with pests. Otherwise it is 30 + stage when the plant
            // needs water and 36 + stage when it does not, so stage 2 gives 32 or 38. It is
            // written at index y × width + x.
            plant.tileId = plant.hasPests ? 42 : (plant.needsWater ? 30 : 36) + plant.stage;
            TileMap.tiles[plant.y * TileMap.width + plant.x] = (short) plant.tileId;
            plants.addElement(plant);
        }
        Vector entities = new Vector();
        for (int n = number(); n > 0; --n) {
            Entity entity = new Entity();
            // A true flag marks a player, whose id comes from its avatar. Otherwise the id, type,
            // age and blood are read as four ints.
            if (input.readBoolean()) {
                PlayerEntity player = new PlayerEntity();
                player.avatar = readAvatar();
                player.id = player.avatar.id;
                entity = player;
            } else {
                entity.id = number();
                entity.typeId = number();
                entity.age = number();
                entity.blood = number();
            }
            // Positions are multiplied by the zoom: 10 at zoom 2 becomes 20.
            entity.posX = number() * TileMap.zoom;
            entity.posY = number() * TileMap.zoom;
            // A bubble stays over its entity when the land comes back.
            for (int i = 0; i < FarmState.entities.size(); ++i) {
                // FarmState.entities still holds the previous list at this point, because it is
                // replaced only after every entity is read.
                Entity old = (Entity) FarmState.entities.elementAt(i);
                if (old.id == entity.id) {
                    entity.bubble = old.bubble;
                }
            }
            entities.addElement(entity);
        }
        FarmState.plants = plants;
        FarmState.entities = entities;
    }

    /**
     * Reads the fields in this order: id, name, fitness, two stats, two balances, coins, then the
     * item entries.
     */
    private Avatar readAvatar() throws IOException {
        Avatar avatar = new Avatar();
        avatar.id = number();
        avatar.name = input.readUTF();
        avatar.fitness = number();
        avatar.primaryStat = number();
        avatar.secondaryStat = number();
        avatar.balances = new int[] {number(), number()};
        avatar.coins = number();
        avatar.items = readEntries();
        for (int i = 0; i < avatar.items.size(); ++i) {
            // Adds statOf for each carried item to whatever primaryBonus already holds.
            avatar.primaryBonus += Data.statOf(Data.getItem(((InventoryEntry) avatar.items.elementAt(i)).itemId));
        }
        return avatar;
    }

    /**
     * Reads an int count, then for each entry an item id, a wear int and a note text. A count of
     * zero or less gives an empty list.
     */
    private Vector readEntries() throws IOException {
        Vector entries = new Vector();
        for (int n = number(); n > 0; --n) {
            InventoryEntry entry = new InventoryEntry();
            entry.itemId = number();
            entry.wear = number();
            entry.note = input.readUTF();
            entries.addElement(entry);
        }
        return entries;
    }

    /**
     * Every count and number is a 4-byte big-endian int, as DataInputStream reads it.
     */
    private int number() throws IOException {
        return input.readInt();
    }

    private final DataInputStream input;
    /**
     * Shared by every caller of send. Null means there is no open connection, and the next send
     * then opens one.
     */
    private static DataOutputStream output;
}
