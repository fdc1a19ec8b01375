// Stand-in for the app's backend (the real market server can't be had here): HTTP server, RPC envelope and dispatch,
// and the plain GET/POST paths under marketServerUrl (payment, CMS, picture upload, pictures).
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.Locale
import javax.imageio.ImageIO

object Server {
    private var http: HttpServer? = null
    private val lock = Any()
    private const val KEY = "stubs.server.http"

    /** Starts the server on 127.0.0.1:[port] with the data of [dataFile]; a second call returns the running one. */
    @JvmStatic @JvmOverloads
    fun start(port: Int = configuredPort(), dataFile: String = "stubs/server/data.json"): HttpServer = synchronized(lock) {
        http?.let { if (it.address.port == port) return it; it.stop(0) }
        // one started by another class loader (another Robolectric sandbox) gives the port up to this one
        try { (System.getProperties()[KEY] as? HttpServer)?.stop(0) } catch (e: Exception) { }
        db = Store(dataFile)
        HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { handle(it) }
            start()
            println("[server] listening on http://127.0.0.1:$port")
        }.also { http = it; System.getProperties()[KEY] = it }
    }

    /** The port of marketApiUrl in the app's src/main/res/raw/config.json: the one setting that points the app here. */
    @JvmStatic fun configuredPort(): Int = Regex("127\\.0\\.0\\.1:(\\d+)").find(java.io.File("src/main/res/raw/config.json").readText())!!.groupValues[1].toInt()

    /** Outside the lock: stopping waits for the dispatcher, which may be waiting for the lock with a request. */
    @JvmStatic fun stop() = synchronized(lock) { http.also { http = null; System.getProperties().remove(KEY) } }?.stop(0)

    /** Messages the server "sent" (verification codes, password resets), oldest first. */
    @JvmStatic fun outbox(): List<String> = synchronized(lock) { db.outbox.toList() }

    /** The pending verification code of a user, as sent by SendVerificationCode. */
    @JvmStatic fun verificationCode(userId: Int): Int? = synchronized(lock) { db.user(userId)?.get("_code") as? Int }

    /** Moves an order [minutes] into the past, as if that much time had gone by since it was placed. */
    @JvmStatic fun advance(orderId: Int, minutes: Long) = synchronized(lock) { advanceOrder(orderId, minutes) }

    private fun handle(ex: HttpExchange) {
        try {
            val (type, body) = synchronized(lock) { route(ex) }
            ex.responseHeaders.add("Content-Type", type)
            // the app's HTTP client keeps connections across server restarts and reuses a closed one for a GET
            ex.responseHeaders.add("Connection", "close")
            ex.sendResponseHeaders(200, if (body.isEmpty()) -1 else body.size.toLong())
            ex.responseBody.use { it.write(body) }
        } catch (e: Exception) {
            e.printStackTrace()
            try { ex.sendResponseHeaders(500, -1) } catch (ignored: Exception) { }
        } finally { ex.close() }
    }

    private fun route(ex: HttpExchange): Pair<String, ByteArray> {
        val path = ex.requestURI.rawPath
        val body = ex.requestBody.readBytes()
        val q = form(ex.requestURI.rawQuery ?: "")
        val base = "http://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:${ex.localAddress.port}")
        val text = String(body, Charsets.UTF_8)
        return when {
            path.startsWith("/api/profile/upload-image") -> json(upload(q, text))
            ex.requestMethod == "POST" && text.startsWith("jsonrequest=") -> json(api(text, base))
            path.startsWith("/api/payment/create/") -> html(payPage(q))
            path.startsWith("/api/payment/") -> json(paymentMethods(q, base))
            path.startsWith("/api/cms/") -> json(db.cms.map { mapOf("name" to it["name"], "url" to it["url"]) })
            path.startsWith("/pictures/") -> picture(path.removePrefix("/pictures"))
            else -> html(cmsPage(path, q.containsKey("content_only")))
        }
    }

    private fun json(v: Any?) = "application/json; charset=utf-8" to toJson(v).toString().toByteArray(Charsets.UTF_8)
    private fun html(s: String) = "text/html; charset=utf-8" to s.toByteArray(Charsets.UTF_8)

    private fun form(s: String): Rec = s.split('&').filter { it.isNotEmpty() }.associateTo(LinkedHashMap<String, Any?>()) {
        val k = it.substringBefore('='); URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    /** One RPC call: `jsonrequest=` + the ApiRequest JSON, form-decoded as a whole value (never split on `&`). */
    @Suppress("UNCHECKED_CAST")
    fun api(raw: String, base: String): Map<String, Any?> {
        val t0 = System.nanoTime()
        val txt = raw.removePrefix("jsonrequest=")
        val req = (try { JSON.parseJson(URLDecoder.decode(txt, "UTF-8")) } catch (e: Exception) { null }
            ?: try { JSON.parseJson(txt) } catch (e: Exception) { null })?.let { fromJson(it) as? Rec } ?: LinkedHashMap()
        val fn = req.s("Function")
        val call = Call(req, base)
        var code = 0
        var msg = ""
        val data = try {
            (FUNCTIONS[fn] ?: throw Fail(10001, "Unknown function '$fn'"))(call)
        } catch (e: Exception) {
            if (e !is Fail) e.printStackTrace()
            code = (e as? Fail)?.code ?: 1
            msg = e.message ?: e.toString()
            BLANK[fn]?.invoke() ?: emptyMap<String, Any>()
        }
        return linkedMapOf("Status" to (code == 0), "StatusCode" to code, "StatusMessage" to if (code == 0) "OK" else "Error",
            "ErrorMessage" to msg, "Language" to req.s("Language"), "TestMode" to req.b("TestMode"), "Function" to fn,
            "ExecutionTime" to String.format(Locale.ROOT, "%.3f", (System.nanoTime() - t0) / 1e9), "Data" to data)
    }

    private fun upload(q: Rec, body: String): Map<String, Any?> {
        val user = db.tokens[q.s("API_TOKEN")]?.let { db.user(it) } ?: return mapOf("image" to "")
        val b64 = (try { fromJson(JSON.parseJson(body)) as? Rec } catch (e: Exception) { null })?.s("image") ?: ""
        val bytes = try { Base64.getMimeDecoder().decode(b64) } catch (e: Exception) { ByteArray(0) }
        if (bytes.isEmpty()) return mapOf("image" to "")
        val ext = if (bytes.size > 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte()) "jpg" else "png"
        val path = "/uploads/user-${user["ID"]}-${db.nextId()}.$ext"
        db.uploads[path] = bytes
        return mapOf("image" to path)
    }

    private val pictures = mutableMapOf<String, ByteArray>()

    /** `/{W}x{H}/path` or `/path`: an uploaded picture, else a plain PNG of one colour picked from the path. */
    private fun picture(p: String): Pair<String, ByteArray> {
        val m = Regex("^/(\\d{1,4})x(\\d{1,4})(/.*)$").find(p)
        val path = m?.groupValues?.get(3) ?: p
        db.uploads[path]?.let { return (if (path.endsWith(".jpg")) "image/jpeg" else "image/png") to it }
        val w = (m?.groupValues?.get(1)?.toInt() ?: 200).coerceIn(1, 1000)
        val h = (m?.groupValues?.get(2)?.toInt() ?: 200).coerceIn(1, 1000)
        return "image/png" to pictures.getOrPut("$w/$h/$path") {
            val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
            img.createGraphics().apply { color = Color.getHSBColor((path.hashCode() and 0xFFFF) / 65535f, 0.45f, 0.9f); fillRect(0, 0, w, h); dispose() }
            ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
        }
    }

    private fun cmsPage(path: String, contentOnly: Boolean): String {
        val page = db.cms.find { it.s("url") == path } ?: db.cms.find { path.contains(it.s("url").substringAfterLast('/')) }
        val title = page?.s("name") ?: "Page not found"
        val body = page?.s("body") ?: "<p>There is no page at ${path.replace("<", "&lt;")}.</p>"
        return if (contentOnly) body else "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1>$body</body></html>"
    }
}

/** One RPC request: its Data, the caller's token and user. */
class Call(val req: Rec, val base: String) {
    val data: Rec = req.m("Data")
    val token = req.s("UserToken")
    val userOrNull: Rec? get() = db.tokens[token]?.let { db.user(it) }
    val user: Rec get() = userOrNull ?: throw Fail(10007, "Your session has expired. Please log in again.")
}

val FUNCTIONS: Map<String, (Call) -> Any?> = mapOf<String, (Call) -> Any?>(
    "GetSettingsStore" to ::getSettingsStore, "GetSettings" to ::getSettings,
    "CheckUser" to ::checkUser, "AuthenticateUser" to ::authenticateUser, "CreateUser" to ::createUser,
    "GetUser" to ::getUser, "UpdateUser" to ::updateUser, "InvalidateUser" to ::invalidateUser,
    "PasswordReset" to ::passwordReset, "SendVerificationCode" to ::sendVerificationCode, "VerifyUser" to ::verifyUser,
    "GetUserAddresses" to ::getUserAddresses, "GetUserAddress" to ::getUserAddress, "CreateUserAddress" to ::createUserAddress,
    "UpdateUserAddress" to ::updateUserAddress, "DeleteUserAddress" to ::deleteUserAddress,
    "GetLocationGeocode" to ::geocode, "GetLocationPlaceAutocomplete" to ::autocomplete, "GetLocationPlaceDetails" to ::placeDetails,
    "FindRestaurants" to ::findRestaurants, "GetAreaToday" to ::getAreaToday, "GetRestaurant" to ::getRestaurant,
    "GetRestaurantCategories" to ::getRestaurantCategories, "GetRestaurantRatings" to ::getRestaurantRatings,
    "SetFavoriteRestaurant" to { c: Call -> favorite(c, true) }, "RemoveFavoriteRestaurant" to { c: Call -> favorite(c, false) },
    "GetMenucard" to ::getMenucard, "GetMenucardProduct" to ::getMenucardProduct,
    "VerifyOrderItems" to ::verifyOrderItems, "GetOrderTimes" to ::getOrderTimes, "ValidateOrder" to { c: Call -> placeOrder(c, false) },
    "CreateOrder" to { c: Call -> placeOrder(c, true) }, "GetOrder" to ::getOrder, "GetOrders" to ::getOrders,
    "GetOrderLocation" to ::getOrderLocation, "UpdateOrderRating" to ::updateOrderRating
)

/** Data of an error reply: the smallest value of the function's reply type, since the app decodes Data before Status. */
val BLANK: Map<String, () -> Any?> = run {
    val user = { shape(emptyMap(), USER) }
    val address = { shape(emptyMap(), ADDRESS) }
    val order = { shape(emptyMap(), ORDER) }
    mapOf("GetUser" to user, "CreateUser" to user, "UpdateUser" to user, "VerifyUser" to user,
        "SendVerificationCode" to { mapOf("Status" to false) },
        "GetUserAddresses" to { mapOf("UserAddresses" to emptyList<Any>()) }, "GetUserAddress" to address,
        "CreateUserAddress" to address, "UpdateUserAddress" to address,
        "GetLocationGeocode" to { mapOf("status" to "ZERO_RESULTS", "results" to emptyList<Any>()) },
        "GetLocationPlaceAutocomplete" to { mapOf("status" to "ZERO_RESULTS", "predictions" to emptyList<Any>()) },
        "GetLocationPlaceDetails" to { mapOf("status" to "NOT_FOUND", "result" to place(0.0, 0.0, emptyList())) },
        "FindRestaurants" to { mapOf("Items" to emptyList<Any>()) },
        "GetAreaToday" to { shape(mapOf("Area" to shape(emptyMap(), AREA)), TODAY) },
        "GetRestaurant" to { shape(emptyMap(), RESTAURANT) },
        "GetRestaurantCategories" to { mapOf("RestaurantCategories" to emptyList<Any>()) },
        "GetRestaurantRatings" to { mapOf("RestaurantRatings" to emptyList<Any>()) },
        "GetMenucard" to { mapOf("Categories" to emptyList<Any>(), "SpecialCategories" to emptyList<Any>()) },
        "GetMenucardProduct" to { shape(emptyMap(), PRODUCT) },
        "VerifyOrderItems" to { shape(emptyMap(), VERIFY) }, "GetOrderTimes" to { shape(emptyMap(), TIMES) },
        "ValidateOrder" to order, "CreateOrder" to order, "GetOrder" to order,
        "GetOrders" to { mapOf("Orders" to emptyList<Any>()) },
        "GetOrderLocation" to { mapOf("ID" to 0, "Latitude" to 0.0, "Longitude" to 0.0, "DriverStatus" to 0) },
        "UpdateOrderRating" to { false },
        "GetSettingsStore" to { mapOf("SettingsType" to 1, "WhiteLabelID" to 0, "Settings" to emptyMap<String, Any>()) })
}

/** `[port] [data file]`; runs until the process is stopped. */
fun main(args: Array<String>) {
    Server.start(args.getOrNull(0)?.toIntOrNull() ?: Server.configuredPort(), args.getOrNull(1) ?: "stubs/server/data.json")
    Thread.currentThread().join()
}
