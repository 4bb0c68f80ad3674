/*
 * Pairs a Part with two amounts, mapped by Gson to the JSON keys Part, Amount1 and Amount2.
 */
package be.jaltetec.kraken.objects.stock

import be.jaltetec.kraken.objects.parts.Part

import com.google.gson.annotations.SerializedName

data class ProcessedPart(
    @SerializedName("Part") val part: Part,
    @SerializedName("Amount1") val firstAmount: Int,
    @SerializedName("Amount2") val secondAmount: Int
)
