/*
 * Part of the backend stand-in (see Backend.java): the community actions.
 */
package backend;

class Community {

    static void register(Backend b) {
    }
}
