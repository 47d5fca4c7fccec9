/*
 * Plays the farm through GameCase helpers that open menu entries, choose answers, press keys, wait
 * for messages and sync. It then checks the static state that ServerLink fills, such as FarmState,
 * GameMidlet, GameData, ItemPanel and FriendList. Before each test a new account logs in under a
 * name no earlier test used.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;

import main.Game;
import main.GameMidlet;

public class FarmScreenTest extends GameCase {
    /**
     * Counts logins across tests; it is static because JUnit creates a new instance for each test.
     */
    private static int accounts;

    @Before
    public void newAccountOnTheFarm() throws Exception {
        // The pre-increment makes the first name pemain1.
        login("pemain" + ++accounts, "kebun");
    }

    /**
     * Returns one token per plant, each followed by a space. A token is the stage, then a if the
     * plant needs water and h if it has pests, so stage 3 with pests reads 3h.
     */
    private static String tool(String label, String message) throws Exception {
        menu("Alat tani");
        choose(label);
        if (label.equals("Menyiram")) {
            new WaterPlantsAction().perform();
        }
        await(message);
        sync();
        closePopups();
        StringBuffer plants = new StringBuffer();
        for (int i = 0; i < FarmState.plants.size(); ++i) {
            Plant plant = (Plant) FarmState.plants.elementAt(i);
            plants.append(plant.stage).append(plant.needsWater ? "a" : "").append(plant.hasPests ? "h" : "").append(' ');
        }
        return plants.toString();
    }

    @Test
    public void toolsActOnThePlantsThatNeedThem() throws Exception {
        assertEquals("5 5 3h 1 0 ", tool("Menyiram", "Penyiraman Selesai."));
        Plant plant = (Plant) FarmState.plants.elementAt(0);
        // readLand wrote this plant's tile id into the map at row-major index y × width + x.
        assertEquals(plant.tileId, TileMap.tiles[plant.y * TileMap.width + plant.x]);
        Thread.sleep(3000);
        assertNull(Popup.current);
        // Harvesting turns the two stage-5 plants to 0, and a second harvest then finds nothing.
        assertEquals("0 0 3h 1 0 ", tool("Panen", "Selesai Memanen."));
        tool("Panen", "Tidak ada yg mau di panen.");
        assertEquals("1 1 3h 1 1 ", tool("Cangkul", "Selesai Mencangkul."));
        // PlantAction.needs picks only stage-1 plants, so the four plants at stage 1 become 2a and
        // the 3h plant is left as it is.
        assertEquals("2a 2a 3h 2a 2a ", tool("Tanam", "Selesai Menanam."));
        assertEquals("3a 3a 4ah 3a 3a ", tool("Pupuk", "Selesai Memupuk."));
        // PestControlAction.needs picks only plants with pests, so only the h is removed and the
        // next call finds none.
        assertEquals("3a 3a 4a 3a 3a ", tool("Basmi Hama", "Hama Sudah Dibasmi."));
        tool("Basmi Hama", "Tidak ada hama.");
    }

    @Test
    public void sellingByAgeAndBloodSkippingPlayers() throws Exception {
        menu("Jual ternak");
        await("Terjual 1 Ekor");
        sync();
        // One animal was sold, and each of the two entities left has a bubble text.
        assertEquals(2, FarmState.entities.size());
        assertEquals("Saya masih terlalu muda", ((Entity) FarmState.entities.elementAt(0)).bubble.text);
        assertEquals("Saya kurang darah", ((Entity) FarmState.entities.elementAt(1)).bubble.text);
        closePopups();
        menu("Lahan");
        choose("Wilayah Pemukiman");
        sync();
        menu("Jual ternak");
        await("Tidak ada ternak yg akan dijual");
        // On this land the first entity is a player. readLand copies bubbles only from an entity
        // with the same id, so this one has none.
        assertNull(((PlayerEntity) FarmState.entities.elementAt(0)).bubble);
        closePopups();
        menu("Lahan");
        choose("Peternakan");
        sync();
        // Back on the first land, the land id equals the player's id.
        assertEquals(GameMidlet.player.id, FarmState.landId);
    }

    /**
     * Opens a menu entry, picks an answer from what it opens, and then syncs.
     */
    private static void act(String entry, String answer) throws Exception {
        menu(entry);
        choose(answer);
        sync();
    }

    @Test
    public void bagCrateAndAvatar() throws Exception {
        menu("Tas");
        assertEquals("[Daya tahan:100%, Bibit Jagung, Hadiah pemain baru]", ItemPanel.info.toString());
        menu("Ke kontainer");
        assertNull(Popup.current);
        act("Pakai", "Tidak");
        act("Pakai", "Ya");
        assertEquals(90, GameMidlet.player.fitness);
        assertEquals("[Daya tahan:80%,  Petani, Tenaga: 5]", ItemPanel.info.toString());
        act("Ke kontainer", "Ya");
        act("Hapus", "Ya");
        // After using, storing and deleting, the bag and the item cells are empty and the crate
        // holds two entries.
        assertEquals("0 2 0", GameMidlet.inventory.size() + " " + GameData.crate.size() + " " + ItemPanel.cells.size());
        key(-7);
        menu("Peti");
        assertEquals("[Daya tahan:100%, Pupuk Kompos, Tenaga: 0]", ItemPanel.info.toString());
        act("Upgrade peti", "Ya");
        act("Hapus", "Ya");
        // Upgrading the crate leaves 400 in the first balance.
        assertEquals("400 1", GameMidlet.player.balances[0] + " " + ItemPanel.cells.size());
        key(-7);
        menu("Avatar");
        key(-4);
        assertEquals("Kebugaran:90%", ItemPanel.info.elementAt(1));
        key(-3);
        act("Ke kontainer", "Ya");
        assertEquals("0 2", GameMidlet.player.items.size() + " " + GameData.crate.size());
    }

    @Test
    public void shopBuysWithMoneyAndCoins() throws Exception {
        menu("Toko");
        key(-5, -4, -4, -4, -4, -4, -5);
        sync();
        assertEquals("[Baju Petani, Level: 1 - 10, Tenaga5, Uang: 50]", ItemPanel.info.toString());
        // The purchase leaves 350 in the first balance, 50 coins and five bag entries.
        assertEquals("350 50 5", GameMidlet.player.balances[0] + " " + GameMidlet.player.coins + " " + GameMidlet.inventory.size());
    }

    @Test
    public void statSourcesAndRestrictedTypes() {
        assertEquals("5 5 0", Data.statOf(Data.getItem(3)) + " " + Data.statOf(Data.getItem(5)) + " " + Data.statOf(Data.getItem(0)));
        assertEquals(true, Data.isRestrictedType(1) && !Data.isRestrictedType(20));
    }

    /**
     * Types a PIN into the friend form, presses -6 to send it, and waits for the given message.
     */
    private static void submit(String pin, String message) throws Exception {
        closePopups();
        Game.friendForm.pinField.setText(pin);
        key(-6);
        await(message);
    }

    @Test
    public void addingByPinAndFromAnAvatar() throws Exception {
        register("rina", "teman");
        menu("Tambah teman");
        submit("", "Masukkan Kode PIN");
        submit("zz", "Kode PIN Tidak Valid");
        // The expected message is empty, and after the sync no popup remains.
        submit("1000", "");
        sync();
        assertNull(Popup.current);
        submit("1000", "Mohon tunggu 1000 Setuju");
        new ResidentialAreaAction().perform();
        closePopups();
        key(-7);
        menu("Pemain");
        choose("rina");
        menu("Tambah teman");
        await("Tambah TemanDenganrina.");
        assertEquals(FarmScreen.getInstance(), Game.currentScreen);
        sync();
        // Shows the friend form directly through the Navigator, because the avatar path left the
        // farm screen current.
        Navigator.getInstance().show(Game.friendForm);
        // The friend's numeric pin is typed as hexadecimal text, in the same form as 1000 and the
        // rejected zz.
        submit(Integer.toHexString(((Friend) FriendList.friends.elementAt(0)).pin), "Orang ini sudah menjadi teman Anda.");
    }
}
