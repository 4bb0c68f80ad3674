/*
 * Requests a print for the given properties with a bearer token and returns the raw body.
 */
package be.jaltetec.reparrot.db

import be.jaltetec.kraken.objects.print.PrintDto

import okhttp3.ResponseBody

context(repo: ParrotRepository)
internal suspend fun getBase64Body(properties: PrintDto): ResponseBody = repo.run {
    getCalls().printDocument("Bearer ${getToken()}", properties)
}
