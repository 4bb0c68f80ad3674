/*
 * Declares the Retrofit service that maps each suspend function to one HTTP request on a remote
 * stock, document, client and technician API. Retrofit builds the implementation, filling in
 * paths, queries, headers and bodies from the annotations. Most calls take an Authorization header
 * value from the caller. Most also send a Language header that defaults to the device's default
 * locale. The return type sets error handling: a plain parsed type throws HttpException on a
 * non-2xx status, Response<T> hands back the status for the caller to check, and ResponseBody
 * gives the raw, unparsed bytes.
 */
package be.jaltetec.kraken

import be.jaltetec.kraken.objects.actions.Mutation
import be.jaltetec.kraken.objects.actions.Picking
import be.jaltetec.kraken.objects.actions.Recovery
import be.jaltetec.kraken.objects.actions.StockCount
import be.jaltetec.kraken.objects.actions.StockOrder
import be.jaltetec.kraken.objects.actions.Stocking
import be.jaltetec.kraken.objects.briefcases.Briefcase
import be.jaltetec.kraken.objects.cc.CustomConfig
import be.jaltetec.kraken.objects.clients.Client
import be.jaltetec.kraken.objects.clients.ClientDTO
import be.jaltetec.kraken.objects.configurations.Configuration
import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.kraken.objects.documents.DocumentOverview
import be.jaltetec.kraken.objects.documents.DocumentsFilter
import be.jaltetec.kraken.objects.documents.TreeRoot
import be.jaltetec.kraken.objects.filestores.FileStore
import be.jaltetec.kraken.objects.installations.InstallationDto
import be.jaltetec.kraken.objects.locations.Location
import be.jaltetec.kraken.objects.locations.LocationTree
import be.jaltetec.kraken.objects.orders.OrderInformation
import be.jaltetec.kraken.objects.orders.OrderType
import be.jaltetec.kraken.objects.parts.Group
import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.kraken.objects.parts.PartDocuments
import be.jaltetec.kraken.objects.parts.PartOverview
import be.jaltetec.kraken.objects.print.PrintDto
import be.jaltetec.kraken.objects.stock.ProcessedPart
import be.jaltetec.kraken.objects.stock.StockLine
import be.jaltetec.kraken.objects.stock.StockLineOverviewFilter
import be.jaltetec.kraken.objects.suppliers.Supplier
import be.jaltetec.kraken.objects.technicians.EventGroup
import be.jaltetec.kraken.objects.technicians.Technician
import be.jaltetec.kraken.utils.ApiFilter
import be.jaltetec.kraken.utils.NumberDTO
import be.jaltetec.kraken.utils.StringDTO

import java.util.Locale

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Default arguments in this interface are evaluated at each call site, so Locale.getDefault() is
 * read again on every request and a locale change applies to the next call. Lowercasing with
 * Locale.ROOT or Locale.ENGLISH keeps the header independent of locale-specific case rules. For
 * example, under a Turkish default locale, ROOT lowercasing still gives "i" rather than a dotless
 * "ı". In login, a null firebase value makes Retrofit leave out the firebaseId query parameter
 * entirely.
 */
interface SquidCalls {

    //GENERAL
    @GET("api/Ticket/login")
    suspend fun login(
            @Query("user") clientId: String,
            @Query("password") password: String,
            @Query("firebaseId") firebase: String? = null,
            @Query("key") key: String = "<API_KEY>") : String

    /**
     * Takes the same user, password and key as login but returns Response<String>, so a rejected
     * login comes back as a status code the caller can check instead of an HttpException.
     */
    @GET("api/Ticket/checklogin")
    suspend fun checkLogin(
            @Query("user") clientId: String,
            @Query("password") password: String,
            @Query("key") key: String = "<API_KEY>") : Response<String>

    /**
     * Returns the raw ResponseBody without parsing it; the caller must read and close it, or the
     * connection stays held. It also sends a Version header next to Authorization.
     */
    @GET("api/Health/ReportCache")
    suspend fun health(
            @Header("Authorization") techToken: String,
            @Header("Version") version: String,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ENGLISH)) : ResponseBody


    //STOCKING
    @GET("api/Stock/getpart")
    suspend fun getStockInformationOf(
            @Header("Authorization") techToken: String,
            @Query("barcode") barcode: String,
            @Query("type") type: Int,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ROOT)) : List<Part>

    /**
     * Needs only the Authorization header; any filtering happens on the server, and the parsed
     * list comes back directly.
     */
    @GET("api/Stock/getrecoveries")
    suspend fun getRecoveries(
            @Header("Authorization") token: String,
            @Header("Language") language : String = Locale.getDefault().language.lowercase(Locale.ROOT)): List<Document>

    /**
     * Same pattern as getRecoveries, against a different Stock path, returning documents as a
     * parsed list.
     */
    @GET("api/Stock/getbestelbonnen")
    suspend fun getOrders(
            @Header("Authorization") token: String,
            @Header("Language") language : String = Locale.getDefault().language.lowercase(Locale.ROOT)): List<Document>

    /**
     * Same pattern again; a non-2xx status throws rather than returning an empty list.
     */
    @GET("api/Stock/getpickbonnen")
    suspend fun getPackingSlips(
            @Header("Authorization") token: String,
            @Header("Language") language : String = Locale.getDefault().language.lowercase(Locale.ROOT)): List<Document>

    @GET("api/Document/getbestelbonnen")
    suspend fun getPendingOrders(
            @Header("Authorization") token: String,
            @Body filter: DocumentsFilter): List<Document>

    @GET("api/Document/getbackorders")
    suspend fun getBackOrders(
        @Header("Authorization") token: String,
            @Body filter: DocumentsFilter) : List<Document>

    /**
     * Sends the DocumentsFilter as a POST body serialized by the configured converter, unlike
     * getDocuments, which passes its filter as a query string.
     */
    @POST("api/Stock/getdocuments")
    suspend fun getStockDocuments(
            @Header("Authorization") token: String,
            @Body filter: DocumentsFilter,
            @Header("Language") language : String = Locale.getDefault().language.lowercase(Locale.ROOT)): List<Document>


    /**
     * Retrofit URL-encodes the filter string into the query, so callers pass it unescaped.
     */
    @GET("api/Document/getallbyfilter")
    suspend fun getDocuments(
            @Header("Authorization") techToken: String,
            @Query("filter") filter: String,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ENGLISH)) : List<Document>

    /**
     * Same query-string filter as getDocuments but parsed into DocumentOverview items;
     * getDocumentTree returns the same element type.
     */
    @GET("api/Document/overview")
    suspend fun getDocumentsOverview(
            @Header("Authorization") techToken: String,
            @Query("filter") filter: String,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ENGLISH)) : List<DocumentOverview>

    /**
     * A PUT that sends overrideStatus=true unless the caller passes false. Because it returns
     * Response<Document>, the caller must check isSuccessful, and the body can be null on failure.
     */
    @PUT("api/Document/edit")
    suspend fun getForEdit(
            @Header("Authorization") techToken: String,
            @Query("nr") documentNumber: Int,
            @Query("overrideStatus") overrideStatus: Boolean = true,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ROOT)) : Response<Document>


    //LINES
    @PUT("api/Line/overview")
    suspend fun getLineOverview(
            @Header("Authorization") token: String,
            @Header("Version") version: String,
            @Body stockLineOverviewFilter: StockLineOverviewFilter) : List<StockLine>

    /**
     * The recovery object goes out as a JSON body, and the server's reply is parsed as a Boolean.
     * A non-2xx status throws instead of yielding false.
     */
    @POST("api/Action/saverecovery")
    suspend fun saveRecovery(
            @Header("Authorization") techToken: String,
            @Body recovery: Recovery,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ROOT)) : Boolean


    /**
     * Follows the same Boolean save pattern as saveRecovery, with a StockOrder body.
     */
    @POST("api/Action/saveorder")
    suspend fun saveOrder(
            @Header("Authorization") techToken: String,
            @Body order: StockOrder,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ROOT)) : Boolean

    /**
     * Posts a Stocking body to the savestockname path; the result is a parsed Boolean.
     */
    @POST("api/Action/savestockname")
    suspend fun saveStocking(
            @Header("Authorization") techToken: String,
            @Body stockPart: Stocking,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ROOT)) : Boolean


    /**
     * Shares the StockCount body type with saveInitialStockCount; only the path differs, so the
     * caller picks the endpoint by choosing the method.
     */
    @POST("api/Action/savecount")
    suspend fun saveStockCount(
            @Header("Authorization") techToken: String,
            @Body stockCount: StockCount,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ROOT)) : Boolean

    /**
     * Takes the same StockCount body as saveStockCount but posts it to the
     * initialStockPartLocation path.
     */
    @POST("api/Action/initialStockPartLocation")
    suspend fun saveInitialStockCount(
            @Header("Authorization") techToken: String,
            @Body stockCount: StockCount,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ROOT)) : Boolean

    /**
     * Posts a Picking body and parses the reply as a Boolean, like the other save calls.
     */
    @POST("api/Action/savepicking")
    suspend fun savePicking(
            @Header("Authorization") techToken: String,
            @Body picking: Picking,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ROOT)) : Boolean

    /**
     * Posts a Mutation body and parses the reply as a Boolean, like the other save calls.
     */
    @POST("api/Action/savemutation")
    suspend fun saveMutation(
            @Header("Authorization") techToken: String,
            @Body mutation: Mutation,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ROOT)) : Boolean

    /**
     * Sends the list of integers as the PUT body. The Response wrapper lets the caller read the
     * returned integer list only after checking the status.
     */
    @PUT("api/Action/UitPicking")
    suspend fun freePicking(
            @Header("Authorization") techToken: String,
            @Body freePicking: List<Int>,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ROOT)) : Response<List<Int>>

    /**
     * Uses PUT so that the PartDocuments object can travel as a request body.
     */
    @PUT("api/Part/getdocuments")
    suspend fun getDocumentsOf(
            @Header("Authorization") techToken: String,
            @Body partDocuments: PartDocuments,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ENGLISH)) : List<Document>

    /**
     * Sends type=3 unless the caller overrides it; documentNumber goes in the docNr query.
     */
    @GET("api/Document/getforcopy")
    suspend fun getCopyOfDocument(
            @Header("Authorization") techToken: String,
            @Query("docNr") documentNumber: Int,
            @Query("type") documentType: Int = 3,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ENGLISH)) : Document


    //ORDERS
    @POST("api/Machine/toopdracht")
    suspend fun createOrder(
        @Header("Authorization") techToken: String,
        @Body installation: OrderInformation,
        @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ENGLISH)) : Response<Int>

    /**
     * Retrofit substitutes techId into the {techniekerId} path segment. The Unit return means any
     * response body is discarded, though a non-2xx status still throws.
     */
    @POST("api/Machine/sendForInstacert/{techniekerId}")
    suspend fun createInstaCertOrder(
            @Header("Authorization") techToken: String,
            @Header("Version") version : String,
            @Path("techniekerId") techId : Int,
            @Body installation : List<NumberDTO>,
            @Header ("Language") language : String = Locale.getDefault().language.lowercase(Locale.ENGLISH)) : Unit

    //LOCATIONS
    @GET("api/Location/getlocationtree")
    suspend fun getLocationTree(
            @Header("Authorization") token: String,
            @Header("Version") version: String) : List<LocationTree>

    /**
     * Returns Response<Int>, so the caller checks the status before reading the integer body.
     */
    @POST("api/Location/Create")
    suspend fun createLocation(
            @Header("Authorization") techToken: String,
            @Body location: Location,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ROOT)) : Response<Int>

    /**
     * Mirrors createLocation on the Update path with the same Location body and Response<Int>
     * result.
     */
    @POST("api/Location/Update")
    suspend fun updateLocation(
            @Header("Authorization") techToken: String,
            @Body location: Location,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ROOT)) : Response<Int>


    //SUPPLIERS
    @POST("api/Supplier/overview")
    suspend fun getSupplierOverview(
            @Header("Authorization") techToken: String,
            @Body filter: ApiFilter,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ENGLISH)) : List<Supplier>

    /**
     * Returns a plain Int, so unlike the location calls, a failed create throws HttpException. No
     * Language header is sent.
     */
    @POST("api/Supplier/create")
    suspend fun createSupplier(
            @Header("Authorization") techToken: String,
            @Body supplier: Supplier) : Int

    /**
     * Same contract as createSupplier, on the update path.
     */
    @POST("api/Supplier/update")
    suspend fun updateSupplier(
            @Header("Authorization") techToken: String,
            @Body supplier: Supplier) : Int


    //CLIENTS
    @GET("api/Client/getallbyfilter")
    suspend fun getClientByFilter(
            @Header("Authorization") techToken: String,
            @Query("filter") filter: String,
            @Query("lastNr") lastNr : Int = 0,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ENGLISH)) : List<Client>

    /**
     * Hits the same endpoint as getClientDtoByFilter but returns the unparsed ResponseBody. The
     * caller handles parsing and must close the body. lastNr defaults to 0.
     */
    @GET("api/Klant/overview")
    suspend fun getResponseClientDtoByFilter(
            @Header("Authorization") token: String,
            @Query("filter") filter : String,
            @Query("lastNr") lastNr : Int = 0,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ENGLISH)): ResponseBody

    /**
     * Same request as getResponseClientDtoByFilter; here the converter parses the body into
     * ClientDTO items.
     */
    @GET("api/Klant/overview")
    suspend fun getClientDtoByFilter(
            @Header("Authorization") token: String,
            @Query("filter") filter : String,
            @Query("lastNr") lastNr : Int = 0,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ENGLISH)): List<ClientDTO>


    //BRIEFCASES
    @GET("/api/Briefcase/getallbyfilter")
    suspend fun getBriefcases(
            @Header("Authorization") techToken: String,
            @Query("filter") filter: String,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ENGLISH)) : List<Briefcase>

    /**
     * The leading slash makes Retrofit resolve this path against the host root of the base URL,
     * ignoring any path segment the base URL carries.
     */
    @GET("/api/Briefcase/getformobile")
    suspend fun getBriefcasesForMobile(
            @Header("Authorization") techToken: String,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ENGLISH)) : List<Briefcase>

    /**
     * The briefcase travels as a single String body. Response<ResponseBody> leaves both status
     * checking and closing the raw body to the caller.
     */
    @POST("api/Briefcase/deliver")
    suspend fun sendBriefcase(
            @Header("Authorization") techToken: String,
            @Body briefcase: String,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ENGLISH)) : Response<ResponseBody>

    /**
     * Uses a root-relative path like getBriefcasesForMobile. The Unit return discards the reply
     * body, but a non-2xx status still throws.
     */
    @POST("/api/Briefcase/confirm")
    suspend fun confirmBriefcase(
            @Header("Authorization") techToken: String,
            @Body briefcaseId: String,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ENGLISH)) : Unit


    //MACHINES
    @GET("/api/OpdrachtType/getallforweb")
    suspend fun getOrderTypes(
        @Header("Authorization") techToken: String,
        @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ENGLISH)): List<OrderType>


    //COMMON
    @PUT("api/v3/Part/overview")
    suspend fun getAllPartsOverview(
            @Header("Authorization") techToken: String,
            @Header("Version") version: String,
            @Body filter: ApiFilter,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ENGLISH)) : List<PartOverview>

    /**
     * An overload of getAllParts. Here the filter goes as a PUT body, while the other overload
     * takes query paging parameters; Kotlin picks one by argument types.
     */
    @PUT("api/Part/GetAllByNrs/V2")
    suspend fun getAllParts(
            @Header("Authorization") techToken: String,
            @Body filter: ApiFilter,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ENGLISH)) : List<Part>

    /**
     * Calls the same endpoint as the longer getAllPartGroups overload but sends no number query
     * and no Language header; lastNr has no default here.
     */
    @GET("api/PartGroup/getallbyfilter")
    suspend fun getAllPartGroups(
            @Header("Authorization") techToken: String,
            @Query("filter") filter: String,
            @Query("lastNr") lastNumber: Int) : List<Group>

    /**
     * Pages with lastNr and number queries. For example, lastNr=0 and amount=50 send both values
     * as query parameters on the request.
     */
    @Deprecated("Use v3 overview")
    @GET("api/Part/getallbyfilter")
    suspend fun getAllParts(
            @Header("Authorization") techToken: String,
            @Query("filter") filter: String,
            @Query("lastNr") lastNumber: Int, @Query("number") amount: Int,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ENGLISH)) : List<Part>

    /**
     * Language is declared before the body and has a default, so a Kotlin caller who wants the
     * default language must name externalNumbers when passing it.
     */
    @PUT("api/v1/Part/WholeSalePart")
    suspend fun getAllAliasParts(
            @Header("Authorization") techToken: String,
            @Header("Version") version: String,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ENGLISH),
            @Body externalNumbers: List<String>) : List<Part>

    /**
     * Adds the number query and a defaulted Language header to the same PartGroup request as the
     * shorter overload.
     */
    @GET("api/PartGroup/getallbyfilter")
    suspend fun getAllPartGroups(
            @Header("Authorization") techToken: String,
            @Query("filter") filter: String,
            @Query("lastNr") lastNumber: Int,
            @Query("number") amount: Int,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ENGLISH)) : List<Group>


    /**
     * Both integers fill path segments in order, for example groupId 4 and groupRecId 7 give
     * api/Part/partDetails/4/7.
     */
    @GET("api/Part/partDetails/{GroupId}/{GroupRecId}")
    suspend fun getPartDetails(
            @Header("Authorization") token: String,
            @Path("GroupId") groupId : Int,
            @Path("GroupRecId") groupRecId : Int,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ENGLISH)): List<ProcessedPart>


    /**
     * Reads configuration entries as a list; only authorization and language are sent.
     */
    @GET("api/Configuration/getformobile")
    suspend fun getConfiguration(
            @Header("Authorization") techToken: String,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ENGLISH)
    ) : List<Configuration>

    /**
     * Returns StringDTO wrappers instead of bare strings.
     */
    @GET("api/Configuration/wholesales")
    suspend fun getWholesales(
            @Header("Authorization") techToken: String,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ENGLISH)
    ) : List<StringDTO>


    //INSTALLATIONS
    @GET("api/Machine/overview")
    suspend fun getInstallationDtoByFilter(
            @Header("Authorization") techToken: String,
            @Query("filter") filter : String,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ENGLISH)) : List<InstallationDto>


    //PRINTING
    @POST("api/Document/print")
    suspend fun printDocument(
            @Header("Authorization") techToken: String,
            @Body printProperty: PrintDto
    ): ResponseBody

    //FILESTORE
    @POST("api/FileStore/create")
    suspend fun createFileStore(
            @Header("Authorization") techToken: String,
            @Body fileStore : FileStore) : Response<ResponseBody>

    /**
     * Sends the guid as a query on a PUT with no body and parses the reply into a single
     * FileStore, throwing on a non-2xx status.
     */
    @PUT("api/FileStore/get")
    suspend fun getFileStore(
            @Header("Authorization") techToken: String,
            @Query("guid") guid : String): FileStore


    /**
     * Sends number=1000 unless the caller passes another amount, which caps how many entries one
     * call asks for.
     */
    @GET("api/CustomConfig/getAllByFilter")
    suspend fun getAllCustomConfigurations(
            @Header("Authorization") techToken: String,
            @Query("filter") filter: String,
            @Query("number") amount: Int = 1000) : List<CustomConfig>


    //TECHNICIANS
    @GET("/api/Technician/getallfromuser")
    suspend fun getTechnicianInformation(
            @Header("Authorization") techToken: String,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ENGLISH)): List<EventGroup>

    /**
     * Retrofit URL-encodes the technician number into the path segment, and the request resolves
     * from the host root because of the leading slash.
     */
    @GET("/api/Technician/{technicianNumber}")
    suspend fun getTechnician(
            @Header("Authorization") techToken: String,
            @Path("technicianNumber") technicianNumber : Int,
            @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ENGLISH)): Technician


    /**
     * Evidence goes out as one String body. The Response wrapper means a failed delivery does not
     * throw, so the caller must check the status and close the body.
     */
    @POST("/api/Evidence/deliver")
    suspend fun deliverEvidence(
        @Header("Authorization") techToken: String,
        @Body deliverEvidences : String,
        @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ENGLISH)
    ): Response<ResponseBody>

    /**
     * Uses PUT so that the TreeRoot can go as a body, and parses the reply into the same
     * DocumentOverview type that getDocumentsOverview returns.
     */
    @PUT("api/Document/tree")
    suspend fun getDocumentTree(
        @Header("Authorization") techToken: String,
        @Body rootTree : TreeRoot,
        @Header("Language") language: String = Locale.getDefault().language.lowercase(Locale.ENGLISH)
    ) : List<DocumentOverview>

}
