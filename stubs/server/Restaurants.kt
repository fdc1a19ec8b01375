// Stand-in for the app's backend (the real market server can't be had here): restaurants, areas, categories,
// ratings, favourites and menus, all computed from the data file, the request and the store.
package server

import java.time.LocalDateTime

val BRIEF = spec("ID:i Name:s Description:s Image:s ImageGrid:s ImageHeader:s RatingValue:d Favorite:b Latitude:d " +
    "Longitude:d CategoryNames:s DeliveryFee:d DeliveryTimes:s Distance:d PreparationTime:i DeliveryTime:i DeliveryTimeAdjusted:i")
val RESTAURANT = spec("ID:i CompanyID:i Name:s Description:s Tags:s Latitude:d Longitude:d Address:s Address2:s City:s " +
    "District:s County:s State:s Zip:s Phone:s Image:s ImageGrid:s ImageHeader:s Colors:s OrderContactEmail:s " +
    "CustomerPickup:b DineIn:b ScheduledDelivery:b Delivery:b DeliveryRangeMax:d DailyMenuExpirationDate:t ItemMinLimit:d " +
    "ItemDiscountMinLimit:d ItemDiscountType:i ItemDiscountValue:d DeliveryMinLimit:d DeliveryDiscountMinLimit:d " +
    "DeliveryDiscountType:i DeliveryDiscountValue:d CreditcardMinLimit:d PreparationTime:i PreparationExtraMinLimit:i " +
    "RestaurantLoad:i PeopleSelector:b PreorderDays:i ForcedPreorderDays:i OrdersForCurrentDayAllowed:B " +
    "CompanyCreditEnabled:b OrderGroupingEnabled:b Currency:s DailyMenuActive:b RatingFood:d RatingDelivery:d " +
    "RatingService:d RatingValue:d RatingCount:i RatingCommentCount:i ChainName:s Favorite:b BonusPercentage:d Distance:d " +
    "DeliveryAllowed:b DeliveryFee:d DeliveryTime:i GoogleAssisted:b ServerDate:t LocalDate:t TimeZoneDifference:i " +
    "DelayExpected:i HiddenPortal:b HiddenWhiteLabel:b RestaurantCategories:l ClosedTimes:l RestaurantTimes:l " +
    "PaymentTypesAvailable:l PaymentTypesPickup:l PaymentTypesDelivery:l")
val RCATEGORY = spec("ID:i Name:s Image:s ImageHeader:s Restaurants:i")
val AREA = spec("ID:i CreateDate:s Name:s Latitude:d Longitude:d Range:i DelayTakeout:i DelayOther:i IsDefault:b " +
    "SumRestaurants:i SumDriverUsers:i Deleted:b")
val TODAY = spec("Image:s Area:n Categories:l NewRestaurants:l PopularRestaurants:l TopRatedRestaurants:l " +
    "FavoriteRestaurants:l LatestUsedRestaurants:l")
val RATING = spec("OrderID:i CreateDate:t RestaurantID:i UserID:i Name:s RatingFood:d RatingDelivery:d RatingService:d " +
    "RatingValue:d RatingComments:s Favorite:b")
private val NUTRITION = (1..7).joinToString(" ") { "Nutrition$it:i" }
val MENU_CATEGORY = spec("ID:i Name:s Description:s Image:s ImageGrid:s MarkupPercentage:i AvailableDatesSet:b " +
    "AvailableStartDate:t AvailableEndDate:t AllDays:B " + (0..6).joinToString(" ") { "Day$it:B" } + " " +
    (0..6).joinToString(" ") { "Day${it}Times:s" } + " DayInfo:s DailyMenu:b DailyMenuType:i Delivery:B CustomerPickup:B " +
    "DineIn:B StandNumber:i Products:l")
val PRODUCT = spec("ID:i Name:s Heading:s Description:s Comments:s AllergyInfo:s ProductCode:s BarCode:s Image:s " +
    "DiscountType:i DiscountValue:d IsAdult:b Delivery:B CustomerPickup:B DineIn:B PriceMinimum:d PriceMaximum:d " +
    "SpecialCategories:l Allergens:l RelatedProducts:l ProductVersions:l")
val VERSION = spec("ID:i Name:s Price:d OriginalPrice:d Servings:i ServingPrice:d Weight:i IsDefault:b $NUTRITION " +
    "NutritionInfo:s Ingredients:s SpecialCategories:l ExtraGroups:l")
val GROUP = spec("ID:i Name:s Type:i SelectionLimit:i Extras:l")
val EXTRA = spec("ID:i Name:s Price:d IsDefault:b $NUTRITION CartID:s")

fun hasPoint(lat: Double?, lng: Double?) = lat != null && lng != null && !(lat == 0.0 && lng == 0.0)
fun distance(r: Map<String, Any?>, lat: Double?, lng: Double?) =
    if (hasPoint(lat, lng)) Math.round(km(r.d("Latitude"), r.d("Longitude"), lat!!, lng!!) * 100) / 100.0 else 0.0
fun deliversTo(r: Rec, lat: Double?, lng: Double?) = r.b("Delivery") && hasPoint(lat, lng) && distance(r, lat, lng) <= r.d("DeliveryRangeMax")

/** Opening hours: [key] holds one "h,m,h,m" string for every day or a list of 7 (0 = Sunday). */
fun hours(r: Rec, key: String, day: Int): String? = when (val v = r[key]) { is String -> v; is List<*> -> v.getOrNull(day)?.toString() ?: ""; else -> null }
fun offers(r: Rec, type: Int) = when (type) { 1 -> r.b("CustomerPickup"); 2 -> r.b("Delivery"); 3 -> r.b("DineIn"); 4 -> r.b("ScheduledDelivery"); else -> false }
fun typeHours(r: Rec, type: Int, day: Int): String = if (!offers(r, type)) "" else
    hours(r, when (type) { 1 -> "PickupHours"; 3 -> "DineInHours"; else -> "DeliveryHours" }, day) ?: hours(r, "Hours", day) ?: ""
fun closedAt(r: Rec, t: LocalDateTime) = r.l("ClosedTimes").any {
    val from = parseDate(it["From"]); val to = parseDate(it["To"]); from != null && to != null && t >= from && t < to
}
fun inHours(s: String, t: LocalDateTime) = windows(s).any { t.hour * 60 + t.minute in it }

private fun isFav(user: Rec?, id: Int) = user != null && db.favorites[user.i("ID")]?.contains(id) == true
private fun categoryNames(r: Rec) = r.ints("Categories").mapNotNull { id -> db.categories.find { it.i("ID") == id }?.s("Name") }
private fun popularity(r: Rec) = r.i("OrderCount") + db.orders.count { it.i("RestaurantID") == r.i("ID") && it["_paid"] != null }
private fun recent(user: Rec?) = db.orders.filter { user != null && it["UserID"] == user["ID"] }.sortedByDescending { it.i("ID") }
    .map { it.i("RestaurantID") }.distinct().mapNotNull { db.restaurant(it) }

private fun ratingFields(r: Rec): Map<String, Any?> {
    val rs = db.ratings.filter { it.i("RestaurantID") == r.i("ID") }
    fun avg(k: String) = rs.map { it.d(k) }.filter { it > 0 }.let { if (it.isEmpty()) 0.0 else Math.round(it.average() * 10) / 10.0 }
    return mapOf("RatingFood" to avg("RatingFood"), "RatingDelivery" to avg("RatingDelivery"), "RatingService" to avg("RatingValue"),
        "RatingValue" to avg("RatingValue"), "RatingCount" to rs.size, "RatingCommentCount" to rs.count { it.s("RatingComments").isNotBlank() })
}

fun brief(r: Rec, lat: Double?, lng: Double?, user: Rec?): Rec = shape(HashMap(r).apply {
    putAll(ratingFields(r))
    val t = r.i("PreparationTime") + r.i("DeliveryTime") + r.i("DelayExpected")
    put("Favorite", isFav(user, r.i("ID"))); put("CategoryNames", categoryNames(r).joinToString(", "))
    put("DeliveryTimes", if (r.b("Delivery")) "$t-${t + 10}" else ""); put("Distance", distance(r, lat, lng))
    put("DeliveryTimeAdjusted", r.i("DeliveryTime") + r.i("DelayExpected"))
}, BRIEF)

private fun categoriesOut(ids: Collection<Int>, pool: List<Rec>) = ids.mapNotNull { id -> db.categories.find { it.i("ID") == id } }
    .map { c -> shape(HashMap(c).apply { put("Restaurants", pool.count { c.i("ID") in it.ints("Categories") }) }, RCATEGORY) }

fun restaurantOut(r: Rec, lat: Double?, lng: Double?, user: Rec?): Rec = shape(HashMap(r).apply {
    putAll(ratingFields(r))
    put("CompanyID", r["CompanyID"] ?: 1); put("Currency", r["Currency"] ?: db.settings["Currency"])
    put("Favorite", isFav(user, r.i("ID"))); put("Distance", distance(r, lat, lng)); put("DeliveryAllowed", deliversTo(r, lat, lng))
    put("RestaurantCategories", categoriesOut(r.ints("Categories"), db.restaurants))
    put("RestaurantTimes", (0..6).map { d -> mapOf("Day" to d, "OpenTimes" to (hours(r, "Hours", d) ?: ""),
        "DeliveryTimes" to typeHours(r, 2, d), "PickupTimes" to typeHours(r, 1, d), "DineInTimes" to typeHours(r, 3, d),
        "OrderTimes" to (hours(r, "Hours", d) ?: "")) })
    put("ClosedTimes", r.l("ClosedTimes").map { shape(it, spec("From:t To:t")) })
    put("PaymentTypesAvailable", (r.ints("PaymentTypesPickup") + r.ints("PaymentTypesDelivery")).distinct())
}, RESTAURANT)

private fun areaFor(areaId: Int, lat: Double?, lng: Double?): Rec? = when {
    areaId != 0 -> db.areas.find { it.i("ID") == areaId }
    hasPoint(lat, lng) -> db.areas.filter { distance(it, lat, lng) <= it.d("Range") }.minBy { distance(it, lat, lng) }
    else -> db.areas.find { it.b("IsDefault") }
}

/** The restaurants a search covers: around the point, else in the area, else all. */
private fun pool(areaId: Int, lat: Double?, lng: Double?): List<Rec> = when {
    hasPoint(lat, lng) -> db.restaurants.filter { distance(it, lat, lng) <= db.searchKm }
    areaId != 0 -> areaFor(areaId, null, null)?.let { a -> db.restaurants.filter { distance(it, a.d("Latitude"), a.d("Longitude")) <= a.d("Range") } } ?: emptyList()
    else -> db.restaurants
}

fun findRestaurants(c: Call): Any? {
    val d = c.data
    val lat = d.dn("Latitude"); val lng = d.dn("Longitude"); val user = c.userOrNull
    val text = fold(d.s("SearchText").trim())
    val cat = d.i("CategoryID")
    val mode = d.i("Mode")
    var list = if (mode == 6 || mode == 7) db.restaurants else pool(d.i("AreaID"), lat, lng)
    if (cat != 0) list = list.filter { cat in it.ints("Categories") }
    if (text.isNotEmpty()) list = list.filter { fold(it.s("Name") + " " + it.s("Tags") + " " + categoryNames(it).joinToString(" ")).contains(text) }
    list = when (mode) {
        5 -> list.filter { deliversTo(it, lat, lng) }.sortedBy { distance(it, lat, lng) }
        4, 999 -> list.filter { it.b("CustomerPickup") || it.b("DineIn") }.sortedBy { distance(it, lat, lng) }
        0 -> list.sortedBy { distance(it, lat, lng) }
        1 -> list.sortedByDescending { it.s("Created") }
        2 -> list.sortedByDescending { popularity(it) }
        3 -> list.filter { ratingFields(it).d("RatingValue") > 0 }.sortedByDescending { ratingFields(it).d("RatingValue") }
        6 -> list.filter { isFav(user, it.i("ID")) }
        7 -> recent(user).filter { it in list }
        8 -> list.sortedBy { fold(it.s("Name")) }
        else -> throw Fail(10006, "Unknown search mode $mode")
    }
    return mapOf("Items" to list.take(d.dn("Limit")?.toInt() ?: 100).map { brief(it, lat, lng, user) })
}

fun getAreaToday(c: Call): Any? {
    val lat = c.data.dn("Latitude"); val lng = c.data.dn("Longitude"); val user = c.userOrNull
    val area = areaFor(c.data.i("AreaID"), lat, lng) ?: throw Fail(10001, "There is no service in this area yet")
    val (pLat, pLng) = if (hasPoint(lat, lng)) lat to lng else area.dn("Latitude") to area.dn("Longitude")
    val pool = db.restaurants.filter { distance(it, area.d("Latitude"), area.d("Longitude")) <= area.d("Range") }
        .sortedBy { distance(it, pLat, pLng) }
    fun out(l: List<Rec>) = l.take(10).map { brief(it, pLat, pLng, user) }
    return shape(mapOf("Image" to c.base + "/pictures" + area.s("Image"),
        "Area" to shape(HashMap(area).apply { put("SumRestaurants", pool.size) }, AREA),
        "Categories" to categoriesOut(pool.flatMap { it.ints("Categories") }.distinct().sorted(), pool),
        "NewRestaurants" to out(pool.sortedByDescending { it.s("Created") }.take(5)),
        "PopularRestaurants" to out(pool.filter { popularity(it) > 0 }.sortedByDescending { popularity(it) }),
        "TopRatedRestaurants" to out(pool.filter { ratingFields(it).d("RatingValue") >= 4 }.sortedByDescending { ratingFields(it).d("RatingValue") }),
        "FavoriteRestaurants" to out(pool.filter { isFav(user, it.i("ID")) }),
        "LatestUsedRestaurants" to out(recent(user).filter { it in pool })), TODAY)
}

fun restaurantOf(id: Int) = db.restaurant(id) ?: throw Fail(10200, "Restaurant not found")

fun getRestaurant(c: Call): Any? = restaurantOut(restaurantOf(c.data.i("RestaurantID")),
    c.data.dn("Latitude"), c.data.dn("Longitude"), c.userOrNull)

fun getRestaurantCategories(c: Call): Any? {
    val pool = pool(c.data.i("AreaID"), c.data.dn("Latitude"), c.data.dn("Longitude"))
    val list = categoriesOut(db.categories.map { it.i("ID") }, pool).filter { it.i("Restaurants") > 0 }
    return mapOf("RestaurantCategories" to list)
}

fun getRestaurantRatings(c: Call): Any? {
    val r = restaurantOf(c.data.i("RestaurantID"))
    val user = c.userOrNull
    return mapOf("RestaurantRatings" to db.ratings.filter { it.i("RestaurantID") == r.i("ID") }
        .filter { !c.data.b("RatingsWithComments") || it.s("RatingComments").isNotBlank() }
        .sortedByDescending { it.s("CreateDate") }
        .map { shape(HashMap(it).apply { put("RatingService", it["RatingValue"]); put("Favorite", it.i("UserID") != 0 && db.favorites[it.i("UserID")]?.contains(r.i("ID")) == true && user != null) }, RATING) })
}

fun favorite(c: Call, on: Boolean): Any? {
    val u = c.user
    val r = restaurantOf(c.data.i("ID"))
    val set = db.favorites.getOrPut(u.i("ID")) { mutableSetOf() }
    if (on) set += r.i("ID") else set -= r.i("ID")
    return emptyMap<String, Any>()
}

// ---- menu: categories → products → versions → extra groups (by ID from the restaurant's ExtraGroups) → extras

fun group(r: Rec, id: Int) = r.l("ExtraGroups").find { it.i("ID") == id }

fun productOut(r: Rec, p: Rec): Rec = shape(HashMap(p).apply {
    val versions = p.l("ProductVersions")
    put("ProductVersions", versions.map { v -> shape(HashMap(v).apply {
        put("OriginalPrice", v["OriginalPrice"] ?: v["Price"])
        put("ExtraGroups", v.ints("ExtraGroups").mapNotNull { group(r, it) }.map { g ->
            shape(HashMap(g).apply { put("Extras", g.l("Extras").map { shape(it, EXTRA) }) }, GROUP) })
    }, VERSION) })
    put("PriceMinimum", versions.map { it.d("Price") }.min() ?: 0.0); put("PriceMaximum", versions.map { it.d("Price") }.max() ?: 0.0)
}, PRODUCT)

fun getMenucard(c: Call): Any? {
    val r = restaurantOf(c.data.i("RestaurantID"))
    val menu = r.l("Menu").ifEmpty { throw Fail(10500, "This restaurant has no menu") }
    return mapOf("Categories" to menu.map { cat -> shape(HashMap(cat).apply { put("Products", cat.l("Products").map { productOut(r, it) }) }, MENU_CATEGORY) },
        "SpecialCategories" to r.l("SpecialCategories").map { shape(it, spec("ID:i CreateDate:t Name:s Description:s Image:s")) })
}

fun getMenucardProduct(c: Call): Any? {
    val r = restaurantOf(c.data.i("RestaurantID"))
    val p = r.l("Menu").flatMap { it.l("Products") }.find { it.i("ID") == c.data.i("ProductID") } ?: throw Fail(10501, "Product not found")
    return productOut(r, p)
}
