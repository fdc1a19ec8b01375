// Stand-in for the app's backend (the real market server can't be had here): settings, users, verification,
// addresses and the street-list geocoding.
package server

import java.security.SecureRandom
import java.util.UUID

/**
 * Serves account, verification, address and street-based geocoding calls against the in-memory db.
 * Each handler reads its request map from c.data, checks it, changes db.users, db.tokens or
 * db.addresses, and throws Fail with a numeric code on bad input. A user is looked up by phone
 * first, then by e-mail, then by the first external ID given, and a successful login or sign-up
 * stores a fresh random token in db.tokens. Verification codes and reset passwords are written to
 * db.log rather than returned. Geocoding places a house number at a point along its street's
 * From–To line and returns it in a Google-Maps-style shape.
 */
val USER = spec("ID:i Email:s Name:s Phone:s ReferralCode:n Type:i UnratedOrders:i TermsAccepted:b TextMessages:b " +
    "BonusBalance:d BonusEnabled:b CompanyAddress:s CompanyCreditBalance:d CompanyCreditEnabled:b CompanyCreditLimit:i " +
    "CompanyCreditRequest:b CompanyInvoiceEmail:s CompanyInvoiceName:s CompanyName:s CompanyNumber:s " +
    "CompanySupervisorEmail:s CompanySupervisorLock:b CompanyTaxNumber:s CreateDate:s PostNotifications:b " +
    "PushNotifications:b Reference:s Newsletter:b OrderCopyEmail:s OrderPushNotifications:b OrderTextMessages:b " +
    "EmailNotifications:b Image:s Latitude:d Longitude:d Verified:b Token:n")
val ADDRESS = spec("ID:i Title:s Name:s Address:s Address2:s Street:s HouseNumber:s City:s District:s County:s State:s " +
    "Zip:s Company:s Comments:s Latitude:d Longitude:d Displayable:B Main:b DeliveryAllowed:b Distance:d")
private val ADDRESS_TEXT = listOf("Address", "Address2", "Street", "HouseNumber", "City", "District", "County", "State", "Zip", "Company")
private val EXTERNAL_IDS = listOf("FacebookID", "AppleUserID", "GoogleID", "ExternalID")
private val random = SecureRandom()

fun getSettingsStore(c: Call): Any? {
    val type = c.data.i("SettingsType").takeIf { it > 0 } ?: 1
    val store = db.data.m("SettingsStore")
    val key = listOf("$type/${c.data.i("WhiteLabelID")}", "$type").firstOrNull { store.containsKey(it) }
    return mapOf("SettingsType" to type, "WhiteLabelID" to c.data.i("WhiteLabelID"), "Settings" to (key?.let { store.m(it) } ?: emptyMap<String, Any>()))
}

fun getSettings(c: Call): Any? = LinkedHashMap(db.settings).apply { put("TimeZone", java.util.TimeZone.getDefault().id) }

fun verificationOn() = db.settings.b("UserPhoneVerification")

/** A phone as the server stores it: the app sends "+" as %2B (decoded) but CreateOrder's raw "+" arrives as " ". */
fun phone(p: String): String {
    val t = p.replace("%2B", "+").trim().replace(" ", "")
    return if (p.startsWith(" ") && t.firstOrNull()?.isDigit() == true) "+$t" else t
}

private fun findUser(d: Map<String, Any?>): Rec? = when {
    d.s("Phone").isNotEmpty() -> db.users.find { it["Phone"] == phone(d.s("Phone")) }
    d.s("Email").isNotEmpty() -> db.users.find { it.s("Email").equals(d.s("Email").trim(), true) }
    else -> EXTERNAL_IDS.firstOrNull { d.s(it).isNotEmpty() }?.let { k -> db.users.find { it.s(k) == d.s(k) } }
}

fun userOut(u: Rec, token: String?) = shape(u, USER).apply { put("Token", token) }

private fun newToken(u: Rec) = UUID.randomUUID().toString().replace("-", "").also { db.tokens[it] = u.i("ID") }

fun checkUser(c: Call): Any? {
    if (listOf("Phone", "Email", *EXTERNAL_IDS.toTypedArray()).all { c.data.s(it).isEmpty() }) throw Fail(10006, "No user identifier given")
    findUser(c.data) ?: throw Fail(10300, "User not found")
    return emptyMap<String, Any>()
}

fun authenticateUser(c: Call): Any? {
    val u = findUser(c.data) ?: throw Fail(10300, "User not found")
    if ((c.data.s("Phone").isNotEmpty() || c.data.s("Email").isNotEmpty()) && u["_pw"] != hash(c.data.s("Password")))
        throw Fail(10304, "Incorrect password")
    if (u.b("_disabled")) throw Fail(10303, "This account is disabled")
    c.data["FirebaseToken"]?.let { u["FirebaseToken"] = it }
    return mapOf("Token" to newToken(u), "ID" to u["ID"], "Phone" to u["Phone"])
}

private fun checkEmail(email: String, self: Rec?) {
    if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) throw Fail(10302, "The e-mail address is not valid")
    if (db.users.any { it !== self && it.s("Email").equals(email, true) }) throw Fail(10301, "This e-mail address is already registered")
}

private fun checkPhone(p: String, self: Rec?) {
    if (!Regex("^\\+?\\d{8,15}$").matches(p)) throw Fail(10317, "The phone number is not valid")
    if (db.users.any { it !== self && it["Phone"] == p }) throw Fail(10316, "This phone number is already registered")
}

private fun checkPassword(pw: String) {
    if (pw.length < 6) throw Fail(10314, "The password must have at least 6 characters")
}

fun createUser(c: Call): Any? {
    val d = c.data
    val email = d.s("Email").trim()
    val ph = phone(d.s("Phone"))
    checkEmail(email, null)
    checkPhone(ph, null)
    val external = EXTERNAL_IDS.filter { d.s(it).isNotEmpty() }
    if (external.isEmpty()) checkPassword(d.s("Password"))
    external.forEach { k -> if (db.users.any { it.s(k) == d.s(k) }) throw Fail(10328, "This account is already linked to a user") }
    val referrer = d.s("ReferralCode").trim().takeIf { it.isNotEmpty() }?.let { code ->
        db.users.find { it.s("ReferralCode").equals(code, true) } ?: throw Fail(10318, "Unknown referral code")
    }
    val id = db.nextId()
    val u: Rec = linkedMapOf("ID" to id, "Email" to email, "Name" to d.s("Name").trim(), "Phone" to ph,
        "ReferralCode" to d.s("Name").filter { it.isLetter() }.take(4).toUpperCase() + id, "Type" to (d["Type"] ?: 1),
        "TermsAccepted" to true, "BonusEnabled" to true, "BonusBalance" to if (referrer != null) db.settings.d("ReferralBonusNewUser") else 0.0,
        "CreateDate" to fmt(now()), "PushNotifications" to true, "OrderPushNotifications" to true, "OrderTextMessages" to true,
        "EmailNotifications" to true, "Verified" to !d.b("VerificationRequired"), "_pw" to hash(d.s("Password")),
        "FirebaseToken" to d["FirebaseToken"])
    external.forEach { u[it] = d.s(it) }
    db.users += u
    return userOut(u, newToken(u))
}

fun getUser(c: Call): Any? = userOut(c.user, c.token)

fun updateUser(c: Call): Any? {
    val u = c.user
    val d = c.data
    d["Email"]?.let { checkEmail(it.toString().trim(), u) }
    d["Phone"]?.let { checkPhone(phone(it.toString()), u) }
    d["Password"]?.let { checkPassword(it.toString()) }
    d["Name"]?.let { u["Name"] = it.toString().trim() }
    d["Email"]?.let { u["Email"] = it.toString().trim() }
    d["Phone"]?.let { val p = phone(it.toString()); if (p != u["Phone"] && verificationOn()) u["Verified"] = false; u["Phone"] = p }
    d["Password"]?.let { u["_pw"] = hash(it.toString()) }
    d["Image"]?.let { u["Image"] = it }
    for (k in listOf("OrderPushNotifications", "PushNotifications", "TextMessages", "OrderTextMessages", "Newsletter"))
        (d[k] as? Boolean)?.let { u[k] = it }
    return userOut(u, c.token)
}

fun invalidateUser(c: Call): Any? {
    c.user
    db.tokens.remove(c.token)
    return emptyMap<String, Any>()
}

fun passwordReset(c: Call): Any? {
    val u = findUser(c.data) ?: throw Fail(10300, "User not found")
    val pw = (1..8).map { "abcdefghjkmnpqrstuvwxyz23456789"[random.nextInt(31)] }.joinToString("")
    u["_pw"] = hash(pw)
    db.log("password reset for user ${u["ID"]} (${if (c.data.s("Email").isNotEmpty()) u["Email"] else u["Phone"]}): new password $pw")
    return emptyMap<String, Any>()
}

fun sendVerificationCode(c: Call): Any? {
    val u = db.user(c.data.i("UserID")) ?: throw Fail(10300, "User not found")
    val t = now()
    val alive = (u["_codeUntil"] as? java.time.LocalDateTime)?.let { it > t } == true
    if (!alive) u["_code"] = 1000 + random.nextInt(9000)
    u["_codeUntil"] = t.plusMinutes(10)
    val to = if (c.data.b("SendByEmail") && !c.data.b("SendBySMS")) "e-mail ${u["Email"]}" else "SMS ${u["Phone"]}"
    db.log("verification code for user ${u["ID"]} by $to: ${u["_code"]}")
    return mapOf("Status" to true)
}

fun verifyUser(c: Call): Any? {
    val u = db.user(c.data.i("UserID")) ?: throw Fail(10300, "User not found")
    val alive = (u["_codeUntil"] as? java.time.LocalDateTime)?.let { it > now() } == true
    if (!alive || u["_code"] != c.data.i("VerificationCode")) throw Fail(10326, "Incorrect verification code")
    u["Verified"] = true
    u.remove("_code"); u.remove("_codeUntil")
    return userOut(u, c.token.takeIf { db.tokens[it] == u.i("ID") } ?: newToken(u))
}

// ---- addresses

private fun ownAddress(c: Call, id: Int) = db.addresses.find { it.i("ID") == id && it["_user"] == c.user["ID"] }
    ?: throw Fail(10310, "Address not found")

private fun addressOut(a: Rec, r: Rec? = null): Rec = shape(a, ADDRESS).apply {
    if (r != null) { put("Distance", distance(r, a.d("Latitude"), a.d("Longitude"))); put("DeliveryAllowed", deliversTo(r, a.d("Latitude"), a.d("Longitude"))) }
}

private fun checkAddress(d: Map<String, Any?>) {
    if (d.s("Address").isBlank() || d.dn("Latitude") == null || d.dn("Longitude") == null) throw Fail(10310, "The address is incomplete")
}

private fun setMain(c: Call, a: Rec) {
    if (a.b("Main")) db.addresses.filter { it["_user"] == c.user["ID"] && it !== a }.forEach { it["Main"] = false }
}

fun getUserAddresses(c: Call): Any? {
    val r = c.data.dn("RestaurantID")?.let { db.restaurant(it.toInt()) ?: throw Fail(10200, "Restaurant not found") }
    val list = db.addresses.filter { it["_user"] == c.user["ID"] && (!c.data.b("DisplayableOnly") || it.b("Displayable")) }
    return mapOf("UserAddresses" to list.sortedBy { !it.b("Main") }.map { addressOut(it, r) })
}

fun getUserAddress(c: Call): Any? = addressOut(ownAddress(c, c.data.i("ID")))

fun createUserAddress(c: Call): Any? {
    val u = c.user
    checkAddress(c.data)
    val a = shape(c.data, ADDRESS)
    db.addresses.find { o -> o["_user"] == u["ID"] && ADDRESS_TEXT.all { o[it] == a[it] } &&
        "%.6f".format(o.d("Latitude")) == "%.6f".format(a.d("Latitude")) && "%.6f".format(o.d("Longitude")) == "%.6f".format(a.d("Longitude")) }
        ?.let { return addressOut(it) }
    a["ID"] = db.nextId()
    a["_user"] = u["ID"]
    if (db.addresses.none { it["_user"] == u["ID"] }) a["Main"] = true
    setMain(c, a)
    db.addresses += a
    return addressOut(a)
}

fun updateUserAddress(c: Call): Any? {
    val old = ownAddress(c, c.data.i("ID"))
    checkAddress(c.data)
    old.clear()
    old.putAll(shape(c.data, ADDRESS))
    old["_user"] = c.user["ID"]
    setMain(c, old)
    return addressOut(old)
}

fun deleteUserAddress(c: Call): Any? {
    db.addresses.remove(ownAddress(c, c.data.i("ID")))
    return emptyMap<String, Any>()
}

// ---- geocoding from the street list: each street runs From → To with house numbers 1..Numbers

private fun point(s: Rec, n: Int?): Pair<Double, Double> {
    val a = s["From"] as List<*>
    val b = s["To"] as List<*>
    val t = if (n == null) 0.5 else ((n - 1).toDouble() / maxOf(1, s.i("Numbers") - 1)).coerceIn(0.0, 1.0)
    fun at(i: Int) = (a[i] as Number).toDouble() + ((b[i] as Number).toDouble() - (a[i] as Number).toDouble()) * t
    return at(0) to at(1)
}

private fun components(s: Rec, n: Int?) = listOfNotNull(
    n?.let { mapOf("long_name" to "$it", "short_name" to "$it", "types" to listOf("street_number")) },
    mapOf("long_name" to s["Name"], "short_name" to s["Name"], "types" to listOf("route")),
    mapOf("long_name" to s["District"], "short_name" to s["District"], "types" to listOf("sublocality", "political")),
    mapOf("long_name" to s["City"], "short_name" to s["City"], "types" to listOf("locality", "political")),
    mapOf("long_name" to s["Zip"], "short_name" to s["Zip"], "types" to listOf("postal_code")),
    mapOf("long_name" to "Danmark", "short_name" to "DK", "types" to listOf("country", "political")))

fun place(lat: Double, lng: Double, comps: List<Any?>) =
    mapOf("geometry" to mapOf("location" to mapOf("lat" to lat, "lng" to lng)), "address_components" to comps)

private fun result(s: Rec, n: Int?): Map<String, Any?> {
    val (lat, lng) = point(s, n)
    // The place_id is made from the street ID and the optional house number, and byPlaceId reads
    // it back, whereas Google's place IDs are opaque strings.
    return linkedMapOf<String, Any?>("place_id" to "gz:${s["ID"]}" + (n?.let { ":$it" } ?: "")).apply { putAll(place(lat, lng, components(s, n))) }
}

private fun byPlaceId(id: String): Pair<Rec, Int?>? {
    val p = id.split(':')
    if (p.size < 2 || p[0] != "gz") return null
    val s = db.streets.find { it.i("ID") == p[1].toIntOrNull() } ?: return null
    val n = p.getOrNull(2)?.toIntOrNull()
    return if (n != null && n !in 1..s.i("Numbers")) null else s to n
}

/** Streets whose name matches the text, with the house number typed after it. */
private fun search(input: String): List<Pair<Rec, Int?>> {
    val m = Regex("^(.*?)[\\s,]*(\\d+)?\\s*[a-zA-Z]?[\\s,]*$").find(input.trim())
    val name = fold(m?.groupValues?.get(1) ?: input).trim()
    val n = m?.groupValues?.get(2)?.toIntOrNull()
    if (name.isEmpty()) return emptyList()
    return db.streets.filter { fold(it.s("Name")).contains(name) && (n == null || n in 1..it.i("Numbers")) }
        .sortedBy { !fold(it.s("Name")).startsWith(name) }.map { it to n }
}

/**
 * When nothing matches, this throws Fail 11503, unlike Google's Geocoding API, which answers with
 * status ZERO_RESULTS and an empty results list. It also returns at most one result, where Google
 * can return several.
 */
fun geocode(c: Call): Any? {
    val d = c.data
    val hit: Pair<Rec, Int?> = when {
        d.s("PlaceID").isNotEmpty() -> byPlaceId(d.s("PlaceID"))
        d.s("Address").isNotEmpty() -> search(d.s("Address")).firstOrNull()
        else -> {
            val lat = d.dn("Latitude") ?: throw Fail(11501, "No position given")
            val lng = d.dn("Longitude") ?: throw Fail(11501, "No position given")
            db.streets.flatMap { s -> (1..s.i("Numbers")).map { n -> Triple(s, n, point(s, n).let { km(lat, lng, it.first, it.second) }) } }
                .minBy { it.third }?.takeIf { it.third <= 0.3 }?.let { it.first to it.second }
        }
    } ?: throw Fail(11503, "No address found here")
    return mapOf("status" to "OK", "results" to listOf(result(hit.first, hit.second)))
}

/**
 * Up to 8 predictions are returned here, where Google Places Autocomplete gives at most five. An
 * empty match throws Fail 11503 instead of answering with status ZERO_RESULTS.
 */
fun autocomplete(c: Call): Any? {
    if (c.data.s("Input").isBlank()) throw Fail(11501, "Empty search")
    val hits = search(c.data.s("Input")).take(8).ifEmpty { throw Fail(11503, "No results") }
    return mapOf("status" to "OK", "predictions" to hits.map { (s, n) ->
        val main = s.s("Name") + (n?.let { " $it" } ?: "")
        val second = "${s["Zip"]} ${s["City"]}"
        mapOf("place_id" to result(s, n)["place_id"], "description" to "$main, $second",
            "structured_formatting" to mapOf("main_text" to main, "secondary_text" to second))
    })
}

fun placeDetails(c: Call): Any? {
    val (s, n) = byPlaceId(c.data.s("PlaceID")) ?: throw Fail(11504, "Unknown place")
    val r = result(s, n)
    return mapOf("status" to "OK", "result" to mapOf("geometry" to r["geometry"], "address_components" to r["address_components"]))
}
