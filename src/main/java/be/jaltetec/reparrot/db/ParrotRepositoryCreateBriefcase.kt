/*
 * Saves a new briefcase locally: first the briefcase row, then a display row summarising it, then
 * its client and addresses. Each child row is linked to its parent's generated mobile id and
 * stamped with the stored login's client id as creation name.
 */
package be.jaltetec.reparrot.db

import be.jaltetec.kraken.objects.briefcases.Briefcase
import be.jaltetec.kraken.objects.briefcases.Display
import be.jaltetec.core.extensions.toString
import be.jaltetec.reparrot.utils.GroupId
import be.jaltetec.kraken.objects.addresses.Address

context(repo: ParrotRepository)
internal suspend fun createBriefcaseBody(briefcase: Briefcase) = repo.run {
    // Null when no login row is stored, and that null is then written as the creation name on
    // every inserted row.
    val creationName = getDb().loginDao().get()?.clientId
    briefcase.apply {
        this.creationName = creationName
        // The id returned by the insert becomes the mobile id, which the display and client rows
        // below need, so this insert must come first.
        this.mobileId = getDB().briefcaseDao().insert(this)
    }
    getDB().displayDao().insert(
        Display(
            column1Row1 = briefcase.date.toString("HH:mm"),
            column2Row1 = briefcase.client!!.name,
            column1Row2 = briefcase.date.toString("dd/MM/yyyy"),
            column2Row2 = "${briefcase.client!!.addresses[0].postalCode} ${briefcase.client!!.addresses[0].city}",
            briefcaseId = briefcase.mobileId
        )
    )
    briefcase.client!!.apply {
        groupId = GroupId.BRIEFCASE
        groupRecIdMobile = briefcase.mobileId
        this.creationName = creationName
        mobileId = 0
        // The client's generated id is kept so the address rows can point to it through
        // groupRecIdMobile.
        mobileId = getDb().clientDao().insert(this)
    }
    // With exactly two addresses, each is inserted as it stands; with any other count, only the
    // first is stored.
    if (briefcase.client?.addresses?.size == 2) briefcase.client!!.addresses.forEach {
        it.apply {
            groupRecIdMobile = briefcase.client!!.mobileId
            groupId = GroupId.CLIENT
            this.creationName = creationName
            mobileId = 0
            getDB().addressDao().insert(this)
        }
    } else
        // A single address is stored twice, once per address type
        briefcase.client!!.addresses[0].run {
            groupRecIdMobile = briefcase.client!!.mobileId
            groupId = GroupId.CLIENT
            this.creationName = creationName
            addressType = Address.INVOICE_ADDRESS
            mobileId = 0
            getDB().addressDao().insert(this)
            // The same object is inserted again, now as the delivery address, so it yields a second row.
            addressType = Address.DELIVERY_ADDRESS
            getDB().addressDao().insert(this)
        }
}
