/*
 * Declares the suspend endpoints of a remote HTTP service, which RetroTalker.getSquidCalls turns
 * into a working implementation. Callers pass the Authorization header value in themselves. Most
 * endpoints also send a Language header that defaults to the lowercase language code of the
 * default locale. Methods that return a plain type get a body decoded by Gson and throw
 * HttpException on an error status. Methods that return Response do not throw on an error status,
 * so the caller checks the status code. Paths that start with "/" resolve from the host root and
 * ignore any path in the base URL.
 */
package be.jaltetec.reparrot.api.retro

import be.jaltetec.kraken.objects.briefcases.Briefcase
import be.jaltetec.kraken.objects.configurations.Configuration
import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.kraken.objects.documents.DocumentOverview
import be.jaltetec.kraken.objects.parts.Group
import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.reparrot.utils.StringObject
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import java.util.Locale

interface SquidCalls {

    /**
     * The body is decoded by Gson as a String, and a non-2xx status throws instead of returning.
     */
    @GET("api/Ticket/login")
    suspend fun login(@Query("user") clientId: String,
                      @Query("password") password: String,
                      @Query("firebaseId") firebase: String,
                      @Query("key") key: String = "YOUR_API_KEY"): String

    /**
     * Because the result is wrapped in Response, a rejected check does not throw; callers read
     * isSuccessful or code() to learn the outcome.
     */
    @GET("api/Ticket/checklogin")
    suspend fun checkLogin(@Query("user") clientId: String,
                           @Query("password") password: String,
                           @Query("key") key: String = "YOUR_API_KEY"): Response<String>

    @GET("api/Document/getallbyfilter")
    suspend fun getDocuments(@Header("Authorization") token: String,
                             @Query("filter") filter: String,
                             @Header("Language") language: String = Locale.getDefault().language.lowercase()): List<Document>

    @GET("api/Document/overview")
    suspend fun getDocumentsOverview(@Header("Authorization") token: String,
                                     @Query("filter") filter: String,
                                     @Header("Language") language: String = Locale.getDefault().language.lowercase()): List<DocumentOverview>

    /**
     * This sends a PUT with only a query parameter and no body, and leaves status handling to the
     * caller.
     */
    @PUT("api/Document/edit")
    suspend fun getForEdit(@Header("Authorization") token: String,
                           @Query("nr") number: Int,
                           @Header("Language") language: String = Locale.getDefault().language.lowercase()): Response<Document>

    /**
     * documentType is sent as 3 when omitted, and this method sends no Language header.
     */
    @GET("api/Document/getforcopy")
    suspend fun getCopyOfDocument(@Header("Authorization") token: String,
                                  @Query("docNr") docNumber: Int,
                                  @Query("type") documentType: Int = 3): Document

    /**
     * The body is a String, so Gson serializes it as a quoted, escaped JSON string literal rather
     * than as raw JSON.
     */
    @POST("api/Briefcase/deliver")
    suspend fun sendBriefcase(@Header("Authorization") token: String,
                              @Body briefcase: String,
                              @Header("Language") language: String = Locale.getDefault().language.lowercase()): Response<ResponseBody>


    /**
     * This overload is chosen when a docNr Int is passed. Its default body "{}" is also sent as a
     * JSON string literal.
     */
    @POST("api/Document/printforweb")
    suspend fun print(@Header("Authorization") token: String,
                      @Query("docNr") documentNumber: Int,
                      @Body document: String = "{}",
                      @Header("Language") language: String = Locale.getDefault().language.lowercase()): Response <ResponseBody>

    /**
     * Without a docNr, calls resolve to this overload, and the caller must supply the body.
     */
    @POST("api/Document/print")
    suspend fun print(@Header("Authorization") token: String,
                      @Body document: String,
                      @Header("Language") language: String = Locale.getDefault().language.lowercase()): Response <ResponseBody>

    /**
     * Called with only a token, it requests lastNr=0 and number=1000.
     */
    @GET("api/PartGroup/getall")
    suspend fun getAllPartGroups(@Header("Authorization") token: String,
                                 @Query("lastNr") lastNr: Int = 0,
                                 @Query("number") number: Int = 1000,
                                 @Header("Language") language: String = Locale.getDefault().language.lowercase()): List<Group>

    /**
     * lastNumber has no default, so every caller must supply it.
     */
    @GET("api/Part/getallbyfilter")
    suspend fun getAllParts(@Header("Authorization") token: String,
                            @Query("filter") filter: String,
                            @Query("lastNr") lastNumber: Int,
                            @Header("Language") language: String = Locale.getDefault().language.lowercase()): List<Part>

    @GET("/api/Configuration/getformobile")
    suspend fun getConfiguration(@Header("Authorization") token: String,
                                 @Header("Language") language: String = Locale.getDefault().language.lowercase()): List<Configuration>

    /**
     * With no declared return type the result is Unit, so the body is discarded and only an error
     * status, which throws, reaches the caller.
     */
    @POST("/api/Briefcase/confirm")
    suspend fun confirmBriefcase(@Header("Authorization") token: String,
                                 @Body briefcase: String,
                                 @Header("Language") language: String = Locale.getDefault().language.lowercase())


    @GET("/api/Briefcase/getallbyfilter")
    suspend fun getBriefcases(@Header("Authorization") token: String,
                              @Query("filter") filter: String,
                              @Header("Language") language: String = Locale.getDefault().language.lowercase()): List<Briefcase>


    @GET("/api/Briefcase/getformobile")
    suspend fun getBriefcasesForMobile(@Header("Authorization") token: String,
                                       @Header("Language") language: String = Locale.getDefault().language.lowercase()): List<Briefcase>

    /**
     * The evidence String is serialized as a JSON string literal, like the briefcase bodies.
     */
    @POST("/api/Evidence/deliver")
    suspend fun deliverEvidence(@Header("Authorization") token: String,
                                @Body evidence: String,
                                @Header("Language") language: String = Locale.getDefault().language.lowercase()): Response<ResponseBody>

    /**
     * Only this method lowercases with Locale.ENGLISH, so the header does not depend on
     * locale-specific casing rules. The StringObject body is serialized by Gson as a JSON object.
     */
    @POST("/api/Error/log")
    suspend fun log(@Header("Authorization") token: String,
                    @Body value: StringObject,
                    @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ENGLISH))
}
