/*
 * Gson-mapped file record where guid may be null but content, name and extension may not.
 */
package be.jaltetec.kraken.objects.filestores

import com.google.gson.annotations.SerializedName

data class FileStore
(
		@SerializedName("Guid") val guid : String?,
		@SerializedName("Content") val content : String,
		@SerializedName("Name") val name : String,
		@SerializedName("Extension") val extension : String
)
