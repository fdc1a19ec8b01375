/*
 * WeekDay serializer, built on CommonEnumIntSerializer from every WeekDay value and their serial()
 * form.
 */
package dk.galtenix.common.model.restaurant

import dk.galtenix.common.serialization.CommonEnumIntSerializer
import dk.galtenix.common.serialization.serial

object WeekDaySerializer : CommonEnumIntSerializer<WeekDay>("WeekDay", WeekDay.values(), WeekDay.values().serial())
