/*
 * Part of the backend stand-in (see Backend.java): the members (customers) actions.
 */
package backend;

class Members {

    static void register(Backend b) {
    }
}
