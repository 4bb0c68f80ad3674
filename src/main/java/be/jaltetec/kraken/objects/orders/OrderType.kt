package be.jaltetec.kraken.objects.orders

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class OrderType(
        @SerializedName("Nr") val number: Int,
        @SerializedName("Omschrijving") val description: String,
        @SerializedName("Talen") val translations: List<OrderTypeTranslation>
) {
    /**
     * Read from the default locale on each use, since Gson builds the instance without running
     * initializers. Any other language maps to 0.
     */
    private val language get() = when (Locale.getDefault().language.lowercase(Locale.ENGLISH)) {
        "nl" -> 1
        "fr" -> 2
        "de" -> 3
        "en" -> 4
        else -> 0
    }

    override fun toString(): String {
        // Falls back to the base description when no translation has the locale's number.
        return translations.firstOrNull { it.languageNumber == language }?.description ?: description
    }
}
