// Stand-in for the bank's back end (not its code): joins every stand-in part's endpoints into the
// one test server.
package bankserver

/** Every part's endpoints, each from its own file in this folder; the web pages' catch-all last. */
fun BankServer.installRoutes() {
    authRoutes()
    settingsRoutes()
    accountRoutes()
    depositRoutes()
    digitalIdRoutes()
    billPayRoutes()
    cardRoutes()
    disclosureRoutes()
    shellRoutes()
    pageRoutes()
}
