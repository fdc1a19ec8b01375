// Stand-in for the app's backend (the real market server can't be had here): basket pricing, order times, checkout,
// orders whose status moves on with time, courier position, ratings, and the payment pages (no card is charged).
package server

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

val ITEM = spec("ProductID:i ProductVersionID:i Quantity:i Comments:s ExtraList:l Total:d Group:s CategoryName:s " +
    "ProductName:s ProductVersionName:s Heading:s Description:s Image:s CategoryID:i Price:d PriceWithExtras:d Deposit:d " +
    "IsAdult:b IsPreparationNeeded:b IsAvailable:B Extras:l")
val VERIFY = spec("ServerDate:t LocalDate:t DeliveryDate:t RestaurantID:i Delivery:b CustomerPickup:b DeliveryTime:i " +
    "PreparationTime:i TimeSelectorPeriod:i TimeSelectorRangeStart:i TimeSelectorRangeEnd:i PreorderDays:i " +
    "ForcedPreorderDays:i OrdersForCurrentDayAllowed:b Distance:d IsItemDiscountApplied:b ItemDiscountMinLimit:d " +
    "ItemOriginal:d ItemDiscountType:i ItemDiscountValue:d ItemDiscount:d ItemFinal:d IsDeliveryDiscountApplied:b " +
    "DeliveryDiscountMinLimit:d DeliveryOriginal:d DeliveryDiscountType:i DeliveryDiscountValue:d DeliveryDiscount:d " +
    "DeliveryFinal:d TotalForPickup:d TotalForDelivery:d BonusPercentage:d Bonus:d Currency:s OrderItemsAvailable:b " +
    "OrderItems:l IsDeliveryAllowed:b IsDeliveryMinLimitReached:b IsCustomerPickupMinLimitReached:b " +
    "IsDineInMinLimitReached:b DeliveryMinLimit:d CustomerPickupMinLimit:d DineInMinLimit:d " +
    "IsCustomerPickupItemCountMinLimitReached:b IsDineInItemCountMinLimitReached:b IsDeliveryItemCountMinLimitReached:b " +
    "CustomerPickupItemCountMinLimit:i DineInItemCountMinLimit:i DeliveryItemCountMinLimit:i")
val TIMES = spec("RestaurantID:i TakeoutType:i IsTodayAvailable:b IsNowAvailable:b CurrentDateTime:t EarliestDateTime:t " +
    "TimeSelectorOffset:i TimeSelectorPeriod:i TimeSelectorRangeStart:i TimeSelectorRangeEnd:i DateSelectors:l TimeSelectors:l")
val ORDER = spec("ID:i FormattedID:s UserID:i RestaurantID:i UserAddressID:i TakeoutType:i DeliveryType:i DeliveryStatus:i " +
    "DriverStatus:i OrderStatus:i PaymentType:i ForNow:b CreateDate:t LocalDate:t DeliveryDate:t PickupDate:t SenderName:s " +
    "SenderLatitude:d SenderLongitude:d RestaurantImage:s RecipientAddress:s RecipientLatitude:d RecipientLongitude:d " +
    "Distance:d Name:s ContactPhone:s Phone:s Comments:s Contactless:b CouponCode:s CouponDiscountType:i " +
    "CouponDiscountValue:d CreditInitials:s CreditCase:s Currency:s ItemOriginal:d ItemDiscount:d ItemDiscountType:i " +
    "ItemDiscountValue:d ItemFinal:d DeliveryOriginal:d DeliveryDiscount:d DeliveryFinal:d PaymentFee:d " +
    "PaymentFeeCovered:b Surcharge:d Total:d TotalToPay:d TotalFinal:d Bonus:d BonusPercentage:d RatingFood:d " +
    "RatingDelivery:d RatingValue:d Reorderable:b PeopleNumber:i AdultAccepted:b ScheduledDelivery:b " +
    "ScheduledDeliveryName:s PaymentAccountID:s UsePartialBonusPayment:b UserInvoiceRequested:b OrderItems:l")
private val OFFLINE_TYPES = setOf(1, 4, 5, 6)

private fun currency(r: Rec) = r["Currency"]?.toString() ?: db.settings.s("Currency")
private fun typeName(t: Int) = when (t) { 1 -> "Pickup"; 2 -> "Delivery"; 3 -> "Eat-in"; 4 -> "Scheduled delivery"; else -> "This order type" }
fun isDelivery(type: Int) = type == 2 || type == 4
fun lead(r: Rec, type: Int) = r.i("PreparationTime") + (if (isDelivery(type)) r.i("DeliveryTime") else 0)

// ---- basket

private fun categoryOpen(cat: Rec, t: LocalDateTime): Boolean {
    val day = weekDay(t.toLocalDate())
    if (cat["AllDays"] == false && cat["Day$day"] != true) return false
    return cat.s("Day${day}Times").isBlank() || inHours(cat.s("Day${day}Times"), t)
}

/** One basket line priced from the menu; a line that does not fit the menu is kept and flagged IsAvailable false. */
private fun priceItem(r: Rec, item: Rec, at: LocalDateTime): Rec {
    val cat = r.l("Menu").find { c -> c.l("Products").any { it.i("ID") == item.i("ProductID") } }
    val p = cat?.l("Products")?.find { it.i("ID") == item.i("ProductID") }
    val v = p?.l("ProductVersions")?.find { it.i("ID") == item.i("ProductVersionID") }
    val groups = v?.ints("ExtraGroups")?.mapNotNull { group(r, it) } ?: emptyList()
    val ids = item.ints("ExtraList")
    val extras = ids.mapNotNull { id -> groups.mapNotNull { g -> g.l("Extras").find { it.i("ID") == id }?.let { g to it } }.firstOrNull() }
    val groupsOk = groups.all { g ->
        val n = extras.count { it.first === g }
        if (g.i("Type") == 2) n <= 1 else g.i("SelectionLimit") <= 0 || n <= g.i("SelectionLimit")
    }
    val qty = item.i("Quantity")
    val price = v?.d("Price") ?: 0.0
    val unit = money(price + extras.sumByDouble { it.second.d("Price") })
    return shape(mapOf("ProductID" to item["ProductID"], "ProductVersionID" to item["ProductVersionID"], "Quantity" to qty,
        "Comments" to item.s("Comments"), "ExtraList" to ids, "Total" to money(unit * qty), "Group" to item.s("Group"),
        "CategoryName" to cat?.s("Name"), "CategoryID" to cat?.i("ID"), "ProductName" to p?.s("Name"),
        "ProductVersionName" to v?.s("Name"), "Heading" to p?.s("Heading"), "Description" to p?.s("Description"),
        "Image" to p?.s("Image"), "Price" to price, "PriceWithExtras" to unit, "IsAdult" to p?.b("IsAdult"),
        "IsAvailable" to (v != null && extras.size == ids.size && groupsOk && qty > 0 && categoryOpen(cat!!, at)),
        "Extras" to extras.map { (g, e) -> mapOf("ID" to e["ID"], "Name" to e["Name"], "Price" to e.d("Price"),
            "GroupID" to g["ID"], "GroupName" to g["Name"], "GroupType" to g.i("Type")) }), ITEM)
}

/** 1/3 money off, 2/4 percent off, 5 the cheapest item free; never more than [base]. */
private fun discount(type: Int, value: Double, base: Double, items: List<Rec>): Double = money(when (type) {
    1, 3 -> value
    2, 4 -> base * value / 100
    5 -> items.map { it.d("PriceWithExtras") }.min() ?: 0.0
    else -> 0.0
}.coerceIn(0.0, base))

private class Basket(r: Rec, reqItems: List<Rec>, at: LocalDateTime, delivery: Boolean) {
    val items = reqItems.map { priceItem(r, it, at) }
    val available = items.all { it.b("IsAvailable") }
    val count = items.filter { it.b("IsAvailable") }.sumBy { it.i("Quantity") }
    val original = money(items.filter { it.b("IsAvailable") }.sumByDouble { it.d("Total") })
    val itemApplied = r.i("ItemDiscountType") != 0 && original > 0 && original >= r.d("ItemDiscountMinLimit")
    val itemDiscount = if (itemApplied) discount(r.i("ItemDiscountType"), r.d("ItemDiscountValue"), original, items) else 0.0
    val itemFinal = money(original - itemDiscount)
    val deliveryOriginal = if (delivery) r.d("DeliveryFee") else 0.0
    val deliveryApplied = r.i("DeliveryDiscountType") != 0 && deliveryOriginal > 0 && original >= r.d("DeliveryDiscountMinLimit")
    val deliveryDiscount = if (deliveryApplied) discount(r.i("DeliveryDiscountType"), r.d("DeliveryDiscountValue"), deliveryOriginal, items) else 0.0
    val deliveryFinal = money(deliveryOriginal - deliveryDiscount)
    val bonus = money(itemFinal * r.d("BonusPercentage") / 100)
}

fun verifyOrderItems(c: Call): Any? {
    val r = restaurantOf(c.data.i("RestaurantID"))
    val lat = c.data.dn("Latitude"); val lng = c.data.dn("Longitude")
    val earliest = now().plusMinutes(r.i("PreparationTime").toLong())
    val date = parseDate(c.data["DeliveryDate"])?.takeIf { it > earliest } ?: earliest
    val b = Basket(r, c.data.l("OrderItems"), date, r.b("Delivery"))
    val min = r.d("ItemMinLimit"); val countMin = r.i("ItemCountMinLimit")
    return shape(HashMap(r).apply {
        putAll(mapOf("ServerDate" to now(), "LocalDate" to now(), "DeliveryDate" to date, "RestaurantID" to r["ID"],
            "TimeSelectorPeriod" to period(r), "TimeSelectorRangeStart" to db.settings["TimeSelectorRangeStart"],
            "TimeSelectorRangeEnd" to db.settings["TimeSelectorRangeEnd"], "PreorderDays" to preorderDays(r),
            "OrdersForCurrentDayAllowed" to (r["OrdersForCurrentDayAllowed"] ?: true), "Distance" to distance(r, lat, lng),
            "IsItemDiscountApplied" to b.itemApplied, "ItemOriginal" to b.original, "ItemDiscount" to b.itemDiscount,
            "ItemFinal" to b.itemFinal, "IsDeliveryDiscountApplied" to b.deliveryApplied, "DeliveryOriginal" to b.deliveryOriginal,
            "DeliveryDiscount" to b.deliveryDiscount, "DeliveryFinal" to b.deliveryFinal, "TotalForPickup" to b.itemFinal,
            "TotalForDelivery" to money(b.itemFinal + b.deliveryFinal), "Bonus" to b.bonus, "Currency" to currency(r),
            "OrderItemsAvailable" to b.available, "OrderItems" to b.items, "IsDeliveryAllowed" to deliversTo(r, lat, lng),
            "IsDeliveryMinLimitReached" to (b.itemFinal >= r.d("DeliveryMinLimit")), "IsCustomerPickupMinLimitReached" to (b.itemFinal >= min),
            "IsDineInMinLimitReached" to (b.itemFinal >= min), "CustomerPickupMinLimit" to min, "DineInMinLimit" to min,
            "IsCustomerPickupItemCountMinLimitReached" to (b.count >= countMin), "IsDineInItemCountMinLimitReached" to (b.count >= countMin),
            "IsDeliveryItemCountMinLimitReached" to (b.count >= countMin), "CustomerPickupItemCountMinLimit" to countMin,
            "DineInItemCountMinLimit" to countMin, "DeliveryItemCountMinLimit" to countMin))
    }, VERIFY)
}

// ---- order times from the opening hours

private fun period(r: Rec) = r.i("TimeSelectorPeriod").takeIf { it > 0 } ?: 15
private fun preorderDays(r: Rec) = (r["PreorderDays"] as? Number)?.toInt() ?: 6

private class Times(r: Rec, type: Int) {
    val current: LocalDateTime = now().withSecond(0)
    val lead = lead(r, type)
    val asap: LocalDateTime = current.plusMinutes(lead.toLong())
    val nowAvailable = inHours(hours(r, "Hours", weekDay(current.toLocalDate())) ?: "", current) && !closedAt(r, current) &&
        asap.toLocalDate() == current.toLocalDate() && inHours(typeHours(r, type, weekDay(asap.toLocalDate())), asap) && !closedAt(r, asap)
    /** Each offered day with its times: window start + lead, every period, up to the window end; today only after now + lead. */
    val days: List<Pair<LocalDate, List<LocalDateTime>>> = (0..preorderDays(r)).mapNotNull { n ->
        val date = current.toLocalDate().plusDays(n.toLong())
        if (n == 0 && r["OrdersForCurrentDayAllowed"] == false || n < r.i("ForcedPreorderDays")) return@mapNotNull null
        val slots = sortedSetOf<LocalDateTime>()
        if (n == 0 && nowAvailable) slots += asap
        for (w in windows(typeHours(r, type, weekDay(date)))) {
            var t = date.atStartOfDay().plusMinutes((w.first + lead).toLong())
            while (t <= date.atStartOfDay().plusMinutes(w.last.toLong())) {
                if (t > asap && !closedAt(r, t)) slots += t
                t = t.plusMinutes(period(r).toLong())
            }
        }
        if (slots.isEmpty()) null else date to slots.toList()
    }
    val earliest: LocalDateTime = days.firstOrNull()?.second?.first() ?: asap
}

private fun checkType(r: Rec, type: Int, lat: Double?, lng: Double?) {
    if (!offers(r, type)) throw Fail(10601, "${typeName(type)} is not available at ${r["Name"]}")
    if (isDelivery(type) && !deliversTo(r, lat, lng)) throw Fail(10601, "${r["Name"]} does not deliver to your address")
}

fun getOrderTimes(c: Call): Any? {
    val r = restaurantOf(c.data.i("RestaurantID"))
    val type = c.data.i("TakeoutType")
    checkType(r, type, c.data.dn("Latitude"), c.data.dn("Longitude"))
    val t = Times(r, type)
    return shape(mapOf("RestaurantID" to r["ID"], "TakeoutType" to type, "IsTodayAvailable" to (t.days.firstOrNull()?.first == t.current.toLocalDate()),
        "IsNowAvailable" to t.nowAvailable, "CurrentDateTime" to t.current, "EarliestDateTime" to t.earliest,
        "TimeSelectorOffset" to t.lead, "TimeSelectorPeriod" to period(r), "TimeSelectorRangeStart" to db.settings["TimeSelectorRangeStart"],
        "TimeSelectorRangeEnd" to db.settings["TimeSelectorRangeEnd"], "DateSelectors" to t.days.map { it.first.atStartOfDay() },
        "TimeSelectors" to t.days.map { it.second }), TIMES)
}

// ---- checkout

fun payTypes(r: Rec, type: Int) = if (isDelivery(type)) r.ints("PaymentTypesDelivery") else r.ints("PaymentTypesPickup")

/** ValidateOrder ([create] false: priced, not stored) and CreateOrder (stored as Pending). */
fun placeOrder(c: Call, create: Boolean): Any? {
    val u = c.user
    val d = c.data
    if (verificationOn() && !u.b("Verified")) throw Fail(10325, "Please verify your phone number first")
    val r = restaurantOf(d.i("RestaurantID"))
    val type = d.i("TakeoutType")
    val delivery = isDelivery(type)
    val addr = db.addresses.find { it.i("ID") == d.i("UserAddressID") && it["_user"] == u["ID"] }
    if (delivery && addr == null) throw Fail(10625, "Please choose a delivery address")
    val lat = addr?.dn("Latitude"); val lng = addr?.dn("Longitude")
    checkType(r, type, lat, lng)
    val times = Times(r, type)
    if (times.days.isEmpty()) throw Fail(10601, "${r["Name"]} is closed and takes no orders")
    val asked = parseDate(d["DeliveryDate"])?.withSecond(0)
    val date = if (d.b("ForNow") || asked == null) times.earliest else asked
    if (!d.b("ForNow") && times.days.none { date in it.second } &&
        (date < times.earliest || !inHours(typeHours(r, type, weekDay(date.toLocalDate())), date) || closedAt(r, date)))
        throw Fail(10601, "The chosen time is not available")
    val b = Basket(r, d.l("OrderItems"), date, delivery)
    if (b.items.isEmpty() || !b.available) throw Fail(10603, "Some items in the basket are not available")
    if (b.items.any { it.b("IsAdult") } && d["AdultAccepted"] != true) throw Fail(10623, "Please confirm that you are of age")
    val min = if (delivery) r.d("DeliveryMinLimit") else r.d("ItemMinLimit")
    if (b.itemFinal < min || b.count < r.i("ItemCountMinLimit")) throw Fail(10628, "The minimum order is ${money(min)} ${currency(r)}")
    val allowed = payTypes(r, type)
    val payType = d.i("PaymentType").takeIf { it in allowed } ?: allowed.firstOrNull { it != 2 && it != 3 } ?: d.i("PaymentType")
    var itemFinal = b.itemFinal
    var deliveryFinal = b.deliveryFinal
    val code = d.s("CouponCode").trim()
    val coupon = if (code.isEmpty()) null else db.coupons.find { it.s("Code").equals(code, true) } ?: throw Fail(10605, "Unknown coupon code")
    if (coupon != null) {
        val expires = parseDate(coupon["Expires"])
        if (coupon["Enabled"] == false || expires != null && expires < now()) throw Fail(10606, "This coupon is no longer valid")
        if (coupon.i("RestaurantID").let { it != 0 && it != r.i("ID") }) throw Fail(10607, "This coupon can't be used at ${r["Name"]}")
        val t = coupon.i("Type")
        if (t == 3 || t == 4) deliveryFinal = money(deliveryFinal - discount(t, coupon.d("Value"), deliveryFinal, b.items))
        else itemFinal = money(itemFinal - discount(t, coupon.d("Value"), itemFinal, b.items))
    }
    val fee = db.payments.find { it.i("paymentTypeId") == payType }?.d("fee") ?: 0.0
    val total = money(itemFinal + deliveryFinal + fee + r.d("Surcharge"))
    val o = shape(d, ORDER) // echoes Name, Comments, Contactless, CreditInitials, CreditCase, PeopleNumber ...
    o.putAll(mapOf("UserID" to u["ID"], "UserAddressID" to (addr?.get("ID") ?: 0), "DeliveryType" to (if (type == 2) 2 else 1),
        "PaymentType" to payType, "CreateDate" to now(), "LocalDate" to now(), "DeliveryDate" to date,
        "PickupDate" to if (delivery) date.minusMinutes(r.i("DeliveryTime").toLong()) else date,
        "SenderName" to r["Name"], "SenderLatitude" to r["Latitude"], "SenderLongitude" to r["Longitude"], "RestaurantImage" to r["Image"],
        "RecipientAddress" to listOf(addr?.s("Address") ?: "", addr?.s("Address2") ?: "").filter { it.isNotBlank() }.joinToString(", "),
        "RecipientLatitude" to (lat ?: 0.0), "RecipientLongitude" to (lng ?: 0.0), "Distance" to distance(r, lat, lng),
        "ContactPhone" to phone(d.s("Phone")), "Phone" to phone(d.s("Phone")), "CouponCode" to (coupon?.s("Code") ?: ""),
        "CouponDiscountType" to (coupon?.i("Type") ?: 0), "CouponDiscountValue" to (coupon?.d("Value") ?: 0.0), "Currency" to currency(r),
        "ItemOriginal" to b.original, "ItemDiscount" to money(b.original - itemFinal), "ItemFinal" to itemFinal,
        "ItemDiscountType" to (if (b.itemApplied) r.i("ItemDiscountType") else 0), "ItemDiscountValue" to (if (b.itemApplied) r.d("ItemDiscountValue") else 0.0),
        "DeliveryOriginal" to b.deliveryOriginal, "DeliveryDiscount" to money(b.deliveryOriginal - deliveryFinal), "DeliveryFinal" to deliveryFinal,
        "PaymentFee" to fee, "Surcharge" to r.d("Surcharge"), "Total" to total, "TotalToPay" to total, "TotalFinal" to total,
        "Bonus" to b.bonus, "BonusPercentage" to r.d("BonusPercentage"), "Reorderable" to true, "OrderItems" to b.items))
    if (create) {
        val id = db.nextId()
        o.putAll(mapOf("ID" to id, "FormattedID" to "${r["ID"]}-$id", "OrderStatus" to 1, "DeliveryStatus" to 1))
        db.orders += o
        println("[server] order $id created for user ${u["ID"]} at ${r["Name"]}: ${money(total)} ${currency(r)}")
    }
    return orderOut(o, true)
}

// ---- orders after placement; the status is worked out from the clock whenever an order is read

private fun finished(o: Rec) = if (o.i("TakeoutType") == 2 && o.i("DeliveryType") == 2) o.i("DriverStatus") == 40
    else o.i("DeliveryStatus") == 2 && parseDate(o["DeliveryDate"])?.let { it <= now() } == true

private fun refresh(o: Rec) {
    val paid = parseDate(o["_paid"]) ?: return
    if (o.i("OrderStatus") == 6) return
    val t = now()
    val tracked = o.i("TakeoutType") == 2 && o.i("DeliveryType") == 2
    val accepted = paid.plusMinutes(1)
    var os = 2; var ds = 1; var dr = 0
    if (t >= accepted) {
        os = 3; ds = 2
        if (tracked) {
            dr = 10
            if (t >= accepted.plusMinutes(1)) ds = 3
            if (t >= parseDate(o["PickupDate"])!!) { ds = 4; dr = 30 }
            if (t >= parseDate(o["DeliveryDate"])!!) { ds = 5; dr = 40 }
        }
    }
    o["OrderStatus"] = os; o["DeliveryStatus"] = ds; o["DriverStatus"] = dr
    if (finished(o) && o["_done"] == null) {
        o["_done"] = true
        db.user(o.i("UserID"))?.let { u ->
            if (u.b("BonusEnabled")) u["BonusBalance"] = money(u.d("BonusBalance") + o.d("Bonus"))
            u["UnratedOrders"] = u.i("UnratedOrders") + 1
        }
    }
}

fun orderOut(o: Rec, items: Boolean): Rec {
    refresh(o)
    return shape(o, ORDER).apply { if (!items) put("OrderItems", emptyList<Any>()) }
}

private fun ownOrder(c: Call, id: Int) = db.orders.find { it.i("ID") == id && it["UserID"] == c.user["ID"] } ?: throw Fail(10600, "Order not found")

fun getOrder(c: Call): Any? = orderOut(ownOrder(c, c.data.i("ID")), c.data.b("OrderItems"))

fun getOrders(c: Call): Any? {
    val u = c.user
    val d = c.data
    val text = fold(d.s("SearchText"))
    val today = now().toLocalDate()
    val list = db.orders.filter { it["UserID"] == u["ID"] }.onEach { refresh(it) }
        .filter { d["RestaurantID"] == null || it.i("RestaurantID") == d.i("RestaurantID") }
        .filter { text.isEmpty() || fold(it.s("SenderName") + " " + it.s("FormattedID")).contains(text) }
        .filter { !d.b("Favorites") || db.favorites[u.i("ID")]?.contains(it.i("RestaurantID")) == true }
        .filter { !d.b("ActiveOrders") || it.i("OrderStatus") in 2..4 && !finished(it) }
        .filter { !d.b("ActiveOrders") || d.b("FutureOrders") || parseDate(it["DeliveryDate"])?.toLocalDate()?.isAfter(today) != true }
        .sortedByDescending { it.i("ID") }
    return mapOf("Orders" to list.take(d.dn("Limit")?.toInt()?.takeIf { it > 0 } ?: list.size).map { orderOut(it, d.b("OrderItems")) })
}

/** The courier: at the restaurant until picked up, then on the straight line to the recipient, then there. */
fun getOrderLocation(c: Call): Any? {
    val o = ownOrder(c, c.data.i("ID"))
    refresh(o)
    val from = parseDate(o["PickupDate"])!!; val to = parseDate(o["DeliveryDate"])!!
    val f = when (o.i("DriverStatus")) {
        30 -> (ChronoUnit.SECONDS.between(from, now()).toDouble() / maxOf(1, ChronoUnit.SECONDS.between(from, to))).coerceIn(0.0, 1.0)
        40 -> 1.0
        else -> 0.0
    }
    fun at(a: String, b: String) = o.d(a) + (o.d(b) - o.d(a)) * f
    return mapOf("ID" to o["ID"], "Latitude" to at("SenderLatitude", "RecipientLatitude"),
        "Longitude" to at("SenderLongitude", "RecipientLongitude"), "DriverStatus" to o.i("DriverStatus"))
}

fun updateOrderRating(c: Call): Any? {
    val o = ownOrder(c, c.data.i("OrderID"))
    refresh(o)
    if (!finished(o)) throw Fail(10006, "The order can be rated once it is delivered")
    val food = c.data.i("RatingFood")
    val delivery = c.data.dn("RatingDelivery")?.toInt()?.takeIf { it != 0 } // the app sends 0 for orders that were not delivered
    if (food !in 1..5 || delivery != null && delivery !in 1..5) throw Fail(10006, "Ratings go from 1 to 5")
    val first = o.d("RatingValue") <= 0
    o["RatingFood"] = food; o["RatingDelivery"] = delivery ?: 0; o["RatingValue"] = rate(food.toDouble(), delivery?.toDouble())
    db.ratings.removeAll { it.i("OrderID") == o.i("ID") }
    db.ratings += linkedMapOf("OrderID" to o["ID"], "CreateDate" to fmt(now()), "RestaurantID" to o["RestaurantID"], "UserID" to c.user["ID"],
        "Name" to c.user["Name"], "RatingFood" to food, "RatingDelivery" to (delivery ?: 0), "RatingValue" to o["RatingValue"],
        "RatingComments" to c.data.s("Comments").trim())
    if (first && c.user.i("UnratedOrders") > 0) c.user["UnratedOrders"] = c.user.i("UnratedOrders") - 1
    return true
}

fun advanceOrder(id: Int, minutes: Long): Rec? {
    val o = db.orders.find { it.i("ID") == id } ?: return null
    for (k in listOf("CreateDate", "LocalDate", "DeliveryDate", "PickupDate", "_paid"))
        (o[k] as? LocalDateTime ?: parseDate(o[k]))?.let { o[k] = it.minusMinutes(minutes) }
    return orderOut(o, false)
}

// ---- payment: the list of methods, and the page that reports to the app's JS bridge `Android`

fun paymentMethods(q: Rec, base: String): List<Any?> {
    db.tokens[q.s("API_TOKEN")] ?: return emptyList()
    val r = db.restaurant(q.i("restaurantId")) ?: return emptyList()
    val types = if (q.s("customerPickup") == "true") r.ints("PaymentTypesPickup") else r.ints("PaymentTypesDelivery")
    return db.payments.filter { it.i("paymentTypeId") in types }.map { p ->
        mapOf("name" to p["name"], "sublabel" to p["sublabel"], "paymentTypeId" to p["paymentTypeId"], "paymentMethods" to p.l("paymentMethods").map {
            mapOf("id" to it["id"], "name" to it["name"], "paymentTypeId" to p["paymentTypeId"], "img" to if (it.s("img").isEmpty()) "" else base + "/pictures" + it.s("img"))
        })
    }
}

private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

private fun page(title: String, body: String) = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" " +
    "content=\"width=device-width\"><title>${esc(title)}</title></head><body>$body</body></html>"

private fun bridge(ok: Boolean, msg: String) = page(msg, "<p>${esc(msg)}</p><script>if (window.Android) Android." +
    (if (ok) "onSuccess" else "onError") + "(${toJson(msg)});</script>")

private fun payable(q: Map<String, Any?>): Pair<Rec, Rec> {
    val u = db.tokens[q.s("API_TOKEN")]?.let { db.user(it) } ?: throw Fail(10007, "Your session has expired")
    val o = db.orders.find { it.i("ID") == q.i("orderId") && it["UserID"] == u["ID"] } ?: throw Fail(10600, "Order not found")
    return u to o
}

fun markPaid(o: Rec): String {
    o["_paid"] = fmt(now()); o["OrderStatus"] = 2
    println("[server] order ${o["ID"]} paid")
    return bridge(true, "Order ${o["FormattedID"]} is paid")
}

/** Offline types and bonus/company credit settle at once; a card is never charged here: the page shows the amount and says so. */
fun payPage(q: Rec): String = try {
    val (u, o) = payable(q)
    val total = o.d("TotalFinal")
    when {
        o["_paid"] != null -> bridge(true, "Order ${o["FormattedID"]} is already paid")
        o.i("OrderStatus") != 1 -> bridge(false, "This order can no longer be paid")
        o.i("PaymentType") in OFFLINE_TYPES -> markPaid(o)
        o.i("PaymentType") == 3 -> if (u.d("BonusBalance") < total) bridge(false, "Not enough bonus points")
            else { u["BonusBalance"] = money(u.d("BonusBalance") - total); markPaid(o) }
        o.i("PaymentType") == 2 -> if (!u.b("CompanyCreditEnabled") || u.d("CompanyCreditBalance") < total) bridge(false, "Not enough company credit")
            else { u["CompanyCreditBalance"] = money(u.d("CompanyCreditBalance") - total); markPaid(o) }
        else -> bridge(false, "${"%.2f".format(total)} ${o.s("Currency")}: the card was not charged")
    }
} catch (f: Fail) { bridge(false, f.message ?: "Payment failed") }
