/* Part of the server stand-in (see StubServer): the answers of one API module, /api/<name>/<action>. */
package standin.server;

abstract class Module {
    final String name;
    final Store store;

    Module(String name, Store store) {
        this.name = name;
        this.store = store;
    }

    /** The reply to one action, or null when the module has no such action. */
    abstract StubServer.Reply handle(String action, Request request);
}
