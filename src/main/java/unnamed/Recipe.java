/*
 * Plain record of a catalogue entry, filled by ServerLink: a name, an icon index and a one-element
 * price array.
 */
package unnamed;

final class Recipe {
    String name;
    int iconIndex;
    int[] prices;
}
