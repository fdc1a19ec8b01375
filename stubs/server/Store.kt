// Stand-in for the app's backend (the real market server can't be had here): data file, in-memory store, shared helpers.
package server

import kotlinx.serialization.json.*
import java.io.File
import java.security.MessageDigest
import java.text.Normalizer
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.*

typealias Rec = MutableMap<String, Any?>

/** A reply with Status false: [code] goes to StatusCode, the message to ErrorMessage. */
class Fail(val code: Int, message: String) : Exception(message)

val JSON = Json(JsonConfiguration.Stable)
private val FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

/** Marks a date key in a spec: missing values become the current time. */
object NOW

fun now(): LocalDateTime = LocalDateTime.now().withNano(0)
fun fmt(t: LocalDateTime): String = t.format(FMT)
fun parseDate(s: Any?): LocalDateTime? = s as? LocalDateTime ?: try { LocalDateTime.parse(s.toString(), FMT) } catch (e: Exception) { null }
fun weekDay(d: LocalDate) = d.dayOfWeek.value % 7 // 0 = Sunday, as the app's WeekDay
fun money(x: Double) = Math.round(x * 100) / 100.0

@Suppress("UNCHECKED_CAST")
fun fromJson(e: JsonElement): Any? = when (e) {
    is JsonNull -> null
    is JsonObject -> e.content.mapValuesTo(LinkedHashMap<String, Any?>()) { fromJson(it.value) }
    is JsonArray -> e.content.mapTo(ArrayList<Any?>()) { fromJson(it) }
    is JsonLiteral -> if (e.isString) e.content else e.booleanOrNull ?: e.content.toIntOrNull() ?: e.double
    else -> null
}

fun toJson(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is Boolean -> JsonLiteral(v)
    is Number -> JsonLiteral(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to toJson(it.value) })
    is Iterable<*> -> JsonArray(v.map { toJson(it) })
    is LocalDateTime -> JsonLiteral(fmt(v))
    else -> JsonLiteral(v.toString())
}

/** "Key:t ..." with t = i Int, d Double, b false, B true, s "", n null, l [], t date (now). */
fun spec(s: String): List<Pair<String, Any?>> = s.trim().split(Regex("\\s+")).map {
    val (k, t) = it.split(':')
    k to when (t) { "i" -> 0; "d" -> 0.0; "b" -> false; "B" -> true; "n" -> null; "l" -> emptyList<Any>(); "t" -> NOW; else -> "" }
}

/** The keys of [sp] in order, each from [r] coerced to the spec's type, or the spec's default. */
fun shape(r: Map<String, Any?>, sp: List<Pair<String, Any?>>): Rec {
    val m = LinkedHashMap<String, Any?>()
    for ((k, d) in sp) {
        val v = r[k]
        m[k] = when {
            d === NOW -> (v as? LocalDateTime)?.let(::fmt) ?: v?.toString()?.takeIf { parseDate(it) != null } ?: fmt(now())
            v == null -> d
            d is Int -> (v as? Number)?.toInt() ?: v.toString().toDoubleOrNull()?.toInt() ?: d
            d is Double -> (v as? Number)?.toDouble() ?: v.toString().toDoubleOrNull() ?: d
            d is Boolean -> v as? Boolean ?: d
            d is String -> if (v is Map<*, *> || v is List<*>) d else v.toString()
            else -> v
        }
    }
    return m
}

fun Map<String, Any?>.s(k: String) = this[k]?.toString() ?: ""
fun Map<String, Any?>.i(k: String) = (this[k] as? Number)?.toInt() ?: this[k]?.toString()?.toIntOrNull() ?: 0
fun Map<String, Any?>.d(k: String) = (this[k] as? Number)?.toDouble() ?: this[k]?.toString()?.toDoubleOrNull() ?: 0.0
fun Map<String, Any?>.b(k: String) = this[k] as? Boolean ?: false
fun Map<String, Any?>.dn(k: String) = (this[k] as? Number)?.toDouble()
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.m(k: String): Rec = this[k] as? Rec ?: LinkedHashMap()
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.l(k: String): List<Rec> = (this[k] as? List<*>)?.filterIsInstance<Map<*, *>>()?.map { it as Rec } ?: emptyList()
fun Map<String, Any?>.ints(k: String) = (this[k] as? List<*>)?.mapNotNull { (it as? Number)?.toInt() } ?: emptyList()

/** Great-circle distance in km. */
fun km(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1); val dLng = Math.toRadians(lng2 - lng1)
    val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
    return 6371 * 2 * atan2(sqrt(a), sqrt(1 - a))
}

/** Lower case without accents, so "cafe" finds "Café" and "norreg" finds "Nørregade". */
fun fold(s: String) = Normalizer.normalize(s.toLowerCase().replace("ø", "o").replace("æ", "ae"), Normalizer.Form.NFD)
    .replace(Regex("\\p{M}"), "")

fun hash(pw: String) = MessageDigest.getInstance("SHA-256").digest(("galt:" + pw).toByteArray())
    .joinToString("") { "%02x".format(it) }

/** "h,m,h,m[,h,m,h,m]" → minute ranges of the day. */
fun windows(s: String): List<IntRange> = s.split(',').mapNotNull { it.trim().toIntOrNull() }.chunked(4)
    .filter { it.size == 4 }.map { (it[0] * 60 + it[1])..(it[2] * 60 + it[3]) }

lateinit var db: Store

class Store(file: String) {
    val data = fromJson(JSON.parseJson(File(file).readText(Charsets.UTF_8))) as Rec
    val settings = data.m("Settings")
    val restaurants = data.l("Restaurants")
    val categories = data.l("Categories")
    val areas = data.l("Areas")
    val streets = data.l("Streets")
    val coupons = data.l("Coupons")
    val payments = data.l("PaymentCategories")
    val cms = data.l("Cms")
    val searchKm = data.d("SearchRadiusKm").takeIf { it > 0 } ?: 15.0
    val users = mutableListOf<Rec>()
    val tokens = mutableMapOf<String, Int>()
    val addresses = mutableListOf<Rec>()
    val favorites = mutableMapOf<Int, MutableSet<Int>>()
    val orders = mutableListOf<Rec>()
    val ratings = mutableListOf<Rec>()
    val outbox = mutableListOf<String>()
    val uploads = mutableMapOf<String, ByteArray>()
    private var seq = 1000

    fun nextId() = ++seq

    init {
        for (r in restaurants) {
            for (rt in r.l("Ratings")) ratings += linkedMapOf("OrderID" to 0, "RestaurantID" to r["ID"], "UserID" to 0,
                "Name" to rt["Name"], "CreateDate" to rt["Date"], "RatingFood" to rt.d("RatingFood"),
                "RatingDelivery" to rt.d("RatingDelivery"), "RatingComments" to rt.s("Comments"),
                "RatingValue" to rate(rt.d("RatingFood"), rt.dn("RatingDelivery")))
            // A menu category's "Days" + "Times" shorthand becomes the wire's AllDays/DayN/DayNTimes.
            for (c in r.l("Menu")) (c["Days"] as? List<*>)?.let { days ->
                c["AllDays"] = false
                for (d in 0..6) { c["Day$d"] = days.contains(d); c["Day${d}Times"] = c.s("Times") }
            }
        }
    }

    fun log(line: String) { outbox += line; println("[server] $line") }
    fun user(id: Int) = users.find { it.i("ID") == id }
    fun restaurant(id: Int) = restaurants.find { it.i("ID") == id }
}

fun rate(food: Double, delivery: Double?) =
    Math.round((if (delivery != null && delivery > 0) (food + delivery) / 2 else food) * 10) / 10.0
