/*
 * Part of the backend stand-in (see Backend.java): the account and settings actions.
 */
package backend;

class Accounts {

    static void register(Backend b) {
    }
}
