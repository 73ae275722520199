/*
 * Part of the backend stand-in (see Backend.java): the reports actions.
 */
package backend;

class Reports {

    static void register(Backend b) {
    }
}
