/*
 * Lists allergen kinds, each tied to a fixed integer code through SerialEnum and encoded by
 * AllergenTypeSerializer.
 */
package dk.galtenix.common.model.menu

import dk.galtenix.common.serialization.SerialEnum
import kotlinx.serialization.Serializable

@Serializable(AllergenTypeSerializer::class)
enum class AllergenType(override val code: Int) : SerialEnum {
    /**
     * Unknown is the entry AllergenTypeSerializer passes as its final argument.
     */
    Unknown(0),
    Gluten(1),
    Egg(2),
    Milk(3),
    Fish(4),
    Shellfish(5),
    Nuts(6),
    Peanuts(7),
    Soy(8),
    Celery(9),
    Mustard(10),
    Sesame(11),
    Sulfurdioxide(12),
    Lupine(13),
    Mollusks(14),
    Wheat(15),
    Barley(16),
    Oats(17),
    Rye(18)

}
