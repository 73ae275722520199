/*
 * Part of the backend stand-in (see Backend.java): the platform set-up and the store's catalogue actions.
 */
package backend;

class Catalogue {

    static void register(Backend b) {
    }
}
