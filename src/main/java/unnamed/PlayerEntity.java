/*
 * An entity that stands for a player and carries the Avatar that Scene draws for it.
 */
package unnamed;

final class PlayerEntity extends Entity {
    Avatar avatar;
}
