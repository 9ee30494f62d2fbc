package bankserver

/** Every part's endpoints, each from its own file in this folder. */
fun BankServer.installRoutes() {
    billPayRoutes()
    cardRoutes()
    disclosureRoutes()
    signInRoutes()
}
