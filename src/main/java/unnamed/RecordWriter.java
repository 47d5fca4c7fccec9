/*
 * Saves a byte array as the only record of a named RMS store, creating the store if it is absent.
 * A new store gets a fresh record, and otherwise record 1 is overwritten, so repeated writes keep
 * a single record.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

final class RecordWriter {
    static void write(String name, byte[] data) throws RecordStoreException {
        RecordStore store = RecordStore.openRecordStore(name, true);
        if (store.getNumRecords() == 0) {
            store.addRecord(data, 0, data.length);
        } else {
            store.setRecord(1, data, 0, data.length);
        }
        store.closeRecordStore();
    }
}
