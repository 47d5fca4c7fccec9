package unnamed;

/**
 * One bag or crate slot: an index into Data.itemTable, a wear value and a note.
 */
final class InventoryEntry {
    int itemId;
    int wear;
    String note;
}
