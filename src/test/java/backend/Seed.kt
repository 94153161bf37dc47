package backend

/** Puts rows the app itself never writes (the operator's help articles, bought call time) into the stand-in's store. */
fun BackendServer.seed(table: String, vararg fields: Pair<String, Any?>) {
    store.insert(table, Handlers.obj(*fields.flatMap { listOf(it.first, it.second) }.toTypedArray()))
}

fun BackendServer.rows(table: String): List<com.google.gson.JsonObject> = store.where(table) { true }

/** Takes seeded rows out again, so a later test's list starts without them. */
fun BackendServer.unseed(table: String, test: (com.google.gson.JsonObject) -> Boolean) {
    store.remove(table) { test(it) }
}
