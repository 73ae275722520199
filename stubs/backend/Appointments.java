/*
 * Part of the backend stand-in (see Backend.java): the appointments actions.
 */
package backend;

class Appointments {

    static void register(Backend b) {
    }
}
