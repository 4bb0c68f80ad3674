/*
 * Finds the first configuration with a given code and reads its value.
 */
@file:JvmName("ConfigurationKt")

package be.jaltetec.kraken.objects.configurations

fun List<Configuration>.getBoolOf(code: String) : Boolean{
    // A missing row, a null value or any value other than "1" gives false.
    return this.find { it.code == code }?.value == "1"
}

fun List<Configuration>.getStringOf(code: String) : String?{
    return this.find { it.code == code }?.value
}
