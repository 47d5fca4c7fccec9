package unnamed;

/**
 * Item with a stat value that Data.statOf reads directly or through another item's statSource.
 */
final class EquipItem extends Item {
    byte stat;
}
