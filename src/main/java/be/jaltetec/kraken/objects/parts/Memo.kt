package be.jaltetec.kraken.objects.parts

import com.google.gson.annotations.SerializedName

/**
 * Holds a part's detailed description. It may be null.
 */
data class Memo(
        /**
         * The more detailed description of a part.
         */
        @SerializedName("Description") var detailedDescription: String?
)
