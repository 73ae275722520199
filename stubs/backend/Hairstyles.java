/*
 * Part of the backend stand-in (see Backend.java): the hairstyle tools actions.
 */
package backend;

class Hairstyles {

    static void register(Backend b) {
    }
}
