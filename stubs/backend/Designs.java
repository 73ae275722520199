/*
 * Part of the backend stand-in (see Backend.java): the online design actions.
 */
package backend;

class Designs {

    static void register(Backend b) {
    }
}
