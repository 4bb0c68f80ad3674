/*
 * Records the login's client id as the template's modifier, then persists the template.
 */
package be.jaltetec.reparrot.db

import be.jaltetec.kraken.objects.logins.Login
import be.jaltetec.reparrot.template.db.Template

suspend fun ParrotRepository.updateTemplateBlock(template: Template, login: Login) {
    template.modificationName = login.clientId
    getDB().templateDao().update(template)
}
