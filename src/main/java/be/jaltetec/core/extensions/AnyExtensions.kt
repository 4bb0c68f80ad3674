package be.jaltetec.core.extensions

import android.util.Log

/**
 * Copies all fields of source object to a destination object.
 * @receiver source object any type (data class, activity, etc.). When null ignored.
 * @param rethrow Rethrows the exceptions instead of swallowing and logging them.
 * @param other destination object any type (data class, activity, etc.)
 * @return copied attributes values from source object to destination object an return
 */
inline fun Any?.copyTo(other: Any?, rethrow: Boolean = true): Any? {
  // Names of fields that already received a non-null value. Superclass passes skip these, so an
  // inherited field cannot overwrite a value copied from the subclass.
  val existingDestinationFields = mutableListOf<String>()
  // Copies primary objects fields
  if (this != null) {
    // Covers only fields declared on the receiver's own class. Inherited source fields are handled
    // by the loop further down.
    for (sourceField in this.javaClass.declaredFields) {
      // Static fields (a companion object) belong to the class, not to the object being copied.
      if (java.lang.reflect.Modifier.isStatic(sourceField.modifiers)) continue
      try {
        // A field missing on the destination is only logged at debug level, and it is never
        // rethrown, whatever rethrow says.
        val destinationField = other?.javaClass?.getDeclaredField(sourceField.name)
        destinationField?.isAccessible = true
        sourceField.isAccessible = true
        // Fields are matched by name only. A type mismatch makes set throw, and that is rethrown
        // unless rethrow is false.
        destinationField?.set(other, sourceField.get(this))
        if(sourceField.get(this) != null) existingDestinationFields.add(sourceField.name)
      } catch (ignored: NoSuchFieldException) {
        Log.d(this.javaClass.name, ignored.message ?: "no localized message")
      } catch (ignored: IllegalAccessException) {
        Log.w(this.javaClass.name, ignored.message ?: "no localized message")
        if(rethrow) throw ignored
      } catch (ignored: Exception) {
        Log.e(this.javaClass.name, ignored.message ?: "no localized message")
        if(rethrow) throw ignored
      }
          // Copies the content of the superclass of the sub object to the superclass of destination object
          var sourceSuperClass: Class<*>? = other?.javaClass?.superclass
          while (sourceSuperClass != null) {
            try {
              val destinationField = sourceSuperClass.getDeclaredField(sourceField.name)
              destinationField.isAccessible = true
              sourceField.isAccessible = true
              if (!existingDestinationFields.contains(sourceField.name)) {
                destinationField.set(other, sourceField.get(this))
                if(sourceField.get(this) != null) existingDestinationFields.add(sourceField.name)
              }
            } catch (ignored: NoSuchFieldException) {
              Log.d(this.javaClass.name, ignored.message ?: "no localized message")
            } catch (ignored: IllegalAccessException) {
              Log.w(this.javaClass.name, ignored.message ?: "no localized message")
              if(rethrow) throw ignored
            } catch (ignored: Exception) {
              Log.e(this.javaClass.name, ignored.message ?: "no localized message")
              if(rethrow) throw ignored
            } finally {
              sourceSuperClass.superclass
            }
            sourceSuperClass = sourceSuperClass.superclass
          }
    }
  }
  // Copies the content of the superclass of the sub object to the destination object's class or its superclasses
  var sourceSuperClass: Class<*>? = this?.javaClass?.superclass
  while (sourceSuperClass != null) {
    for (sourceField in sourceSuperClass.declaredFields) {
      if (java.lang.reflect.Modifier.isStatic(sourceField.modifiers)) continue
      // Copies the superclass fields
      var destinationSuperClass: Class<*>? = other?.javaClass
      while (destinationSuperClass != null) {
        try {
          val destinationField = destinationSuperClass.getDeclaredField(sourceField.name)
          destinationField.isAccessible = true
          sourceField.isAccessible = true
          if (!existingDestinationFields.contains(sourceField.name)) {
            destinationField.set(other, sourceField.get(this))
          }
        } catch (ignored: NoSuchFieldException) {
          ignored.printStackTrace()
        } catch (ignored: IllegalAccessException) {
          ignored.printStackTrace()
          if(rethrow) throw ignored
        } catch (ignored: Exception) {
          ignored.printStackTrace()
          if(rethrow) throw ignored
        } finally {
            destinationSuperClass.superclass
        }
        destinationSuperClass = destinationSuperClass.superclass
      }
    }
    sourceSuperClass = sourceSuperClass.superclass
  }
  // The destination instance is changed in place and returned; the result is null when other is
  // null.
  return other
}
