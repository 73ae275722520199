/*
 * Part of the backend stand-in (see Backend.java): the staff actions.
 */
package backend;

class Staff {

    static void register(Backend b) {
    }
}
