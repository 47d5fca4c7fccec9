package unnamed;

import java.util.Hashtable;

/**
 * Lookup table of animal type records keyed by type id; get returns null for an id not in the
 * table.
 */
final class AnimalTypes {
    static AnimalTypes get(int typeId) {
        return (AnimalTypes) types.get(new Integer(typeId));
    }

    int matureMinutes;
    static final Hashtable types = new Hashtable();
}
