package dk.galtenix.common.model.menu

// Restricted unless the category is available all days with no time windows set
val Category.hasRestrictions get() = listOf(day0Times,day1Times,day2Times,day3Times,day4Times,day5Times,day6Times).let {
    // allDays alone is not enough: any non-empty dayNTimes string makes the category restricted.
    if(!(allDays && it.none { it.isNotEmpty() })) {
        true


    } else {
        false
    }

}
/**
 * Keys 0..6 pair each dayN flag with its dayNTimes.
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
