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
