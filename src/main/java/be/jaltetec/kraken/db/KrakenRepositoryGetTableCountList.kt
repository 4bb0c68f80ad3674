/*
 * Builds label and row-count pairs by asking each DAO of the repository database for its count in
 * turn, returning them as a mutable list.
 */
package be.jaltetec.kraken.db

internal suspend fun KrakenRepository.getTableCountList(): MutableList<Pair<String, Int>> {
    val appDB = this.db
    // Holds fourteen pairs in this fixed order; labels are free text, so 'cash' comes from the
    // cash DAO's getCountAccounts and 'password' from countPasswordStorageTypes.
    return mutableListOf(
        "logins" to appDB.loginDao().countLogins,
        "password" to appDB.loginDao().countPasswordStorageTypes,
        "connectors" to appDB.applicationDao().getCountConnectors(),
        "calls" to appDB.applicationDao().getCountCalls(),
        "accounts" to appDB.accountDao().getCountAccounts(),
        "cash" to appDB.cashDao().getCountAccounts(),
        "documents" to appDB.documentDao().getCountDocuments(),
        "configurations" to appDB.configurationDao().getCountConfigurations(),
        "neworders" to appDB.orderDao().getOrdersCount(),
        "Positions" to appDB.positionDao().getCountPositions(),
        "Instruments" to appDB.instrumentDao().getCountInstruments(),
        "LogActions" to appDB.logActionDao().getCountLogActions(),
        "Log" to appDB.logDao().getCountLog(),
        "OrderTypes" to appDB.orderTypeDao().getCountOrderTypes()
    )

}
