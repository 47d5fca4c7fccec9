package unnamed;

/**
 * Friend record; find matches on the numeric pin.
 */
final class Friend {
    int pin;
    String pinText;
}
