/*
 * Part of the backend stand-in (see Backend.java): the cashier and member cards actions.
 */
package backend;

class Cashier {

    static void register(Backend b) {
    }
}
