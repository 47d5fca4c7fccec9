/*
 * Static holder for one Friend, reachable across the package as Social.pendingFriend.
 */
package unnamed;

final class Social {
    static Friend pendingFriend;
}
