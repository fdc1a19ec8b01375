/*
 * Describes a menu category read from PascalCase JSON keys, with its products, the dates it is
 * available, seven per-day flags with matching time strings, and the ordering modes it supports.
 * Both date fields go through KDateTimeSerializer. Two extension properties read the day fields:
 * one reports whether the category is limited in time, and the other gathers each day's flag and
 * time text under the keys 0 to 6.
 */
package dk.galtenix.common.model.menu

import crossplatform.datetime.DateTime
import dk.galtenix.common.serialization.KDateTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Category(

  @SerialName("ID")
  val iD: Int,
  @SerialName("Name")
  val name: String,
  @SerialName("Description")
  val descriptionText: String,
  @SerialName("Image")
  val image: String,
  @SerialName("ImageGrid")
  val imageGrid: String,
  @SerialName("MarkupPercentage")
  val markupPercentage: Int,
  @SerialName("AvailableDatesSet")
  val availableDatesSet: Boolean,
  @SerialName("AvailableStartDate")
  @Serializable(KDateTimeSerializer::class)
  val availableStartDate: DateTime,
  @SerialName("AvailableEndDate")
  @Serializable(KDateTimeSerializer::class)
  val availableEndDate: DateTime,
  @SerialName("AllDays")
  val allDays: Boolean,
  @SerialName("Day0")
  val day0: Boolean,
  @SerialName("Day1")
  val day1: Boolean,
  @SerialName("Day2")
  val day2: Boolean,
  @SerialName("Day3")
  val day3: Boolean,
  @SerialName("Day4")
  val day4: Boolean,
  @SerialName("Day5")
  val day5: Boolean,
  @SerialName("Day6")
  val day6: Boolean,
  @SerialName("Day0Times")
  val day0Times: String,
  @SerialName("Day1Times")
  val day1Times: String,
  @SerialName("Day2Times")
  val day2Times: String,
  @SerialName("Day3Times")
  val day3Times: String,
  @SerialName("Day4Times")
  val day4Times: String,
  @SerialName("Day5Times")
  val day5Times: String,
  @SerialName("Day6Times")
  val day6Times: String,
  @SerialName("DayInfo")
  val dayInfo: String,
  @SerialName("DailyMenu")
  val dailyMenu: Boolean,
  @SerialName("DailyMenuType")
  val dailyMenuType: Int,
  @SerialName("Delivery")
  val delivery: Boolean,
  @SerialName("CustomerPickup")
  val customerPickup: Boolean,
  @SerialName("DineIn")
  val dineIn: Boolean,
  @SerialName("StandNumber")
  val standNumber: Int,
  @SerialName("Products")
  val products: List<Product>
) : crossplatform.io.Serializable

// Restricted unless the category is available all days with no time windows set
val Category.hasRestrictions get() = listOf(day0Times,day1Times,day2Times,day3Times,day4Times,day5Times,day6Times).let {
    // For example, allDays true with every time string empty gives false, while allDays false, or
    // any non-empty string such as day3Times, gives true. The day0 to day6 flags are not consulted
    // here.
    if(!(allDays && it.none { it.isNotEmpty() })) {
        true


    } else {
        false
    }

}
/**
 * Builds a fresh HashMap on each read, keyed 0 to 6 in the same order as the day fields, so key 2
 * holds the pair (day2, day2Times).
 */
val Category.availableTimesMap: Map<Int,Pair<Boolean, String>> get() = HashMap<Int,Pair<Boolean, String>>().also {
    it[0] = Pair(day0, day0Times)
    it[1] = Pair(day1, day1Times)
    it[2] = Pair(day2, day2Times)
    it[3] = Pair(day3, day3Times)
    it[4] = Pair(day4, day4Times)
    it[5] = Pair(day5, day5Times)
    it[6] = Pair(day6, day6Times)
}
