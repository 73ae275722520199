/*
 * Part of the backend stand-in (see Backend.java): the stores and works actions.
 */
package backend;

class Stores {

    static void register(Backend b) {
    }
}
