package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.rms.RecordStore;

/**
 * Static helpers for the item table and the record store. openRecord returns record 1 of a named
 * store as a stream, or null on any failure. clearCache deletes every record store. getItem and
 * statOf read itemTable by index.
 */
final class Data {
    static DataInputStream openRecord(String name) {
        try {
            // The store is opened without creating it, so a missing store throws and callers get
            // null.
            RecordStore store = RecordStore.openRecordStore(name, false);
            byte[] data = store.getRecord(1);
            store.closeRecordStore();
            return new DataInputStream(new ByteArrayInputStream(data));
        } catch (Exception e) {
            return null;
        }
    }

    static void clearCache() {
        String[] names = RecordStore.listRecordStores();
        // listRecordStores can return null when there are no stores; a failed delete is ignored so
        // the remaining stores are still removed.
        for (int i = 0; names != null && i < names.length; ++i) {
            try {
                RecordStore.deleteRecordStore(names[i]);
            } catch (Exception e) {
            }
        }
    }

    static Item getItem(int id) {
        // The id is a direct index into itemTable.
        return itemTable[id];
    }

    static EquipItem getStatItem(int index) {
        // The item at this index must be an EquipItem, or the cast throws.
        return (EquipItem) itemTable[index];
    }

    static int statOf(Item item) {
        // A statSource of 0 or more points to another item whose stat is used, e.g. 5 reads
        // itemTable[5].stat. A value of -1 means the item's own stat, so the item must be an
        // EquipItem. Any other negative value gives 0.
        if (item.statSource >= 0) {
            return getStatItem(item.statSource).stat;
        }
        return item.statSource == -1 ? ((EquipItem) item).stat : 0;
    }

    // Farm supplies (type 1) stay in the bag.
    static boolean isRestrictedType(int type) {
        return type == 1;
    }

    /**
     * Empty until filled, so any lookup fails before then.
     */
    static Item[] itemTable = new Item[0];
}
