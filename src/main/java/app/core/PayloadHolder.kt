/*
 * Holds a kind code in deviceBrand, an integer in count and an untyped payload, and each
 * constructor fills them for one use of the class. Each method casts payload to the type it
 * expects, so it only works on an instance built with a matching payload; otherwise the cast
 * throws ClassCastException. Examples are a token lexer for the JSON readers, a cache map for set
 * and removeEmptyBitmaps, a scratch byte buffer for the varint readers and a char array for append
 * and release. count can be a buffer length, an object nesting depth, a running byte total, an
 * insert counter or a compression quality, depending on the kind. g, k and toString switch on
 * deviceBrand to pick their behavior.
 */
package app.core

import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.util.Base64OutputStream
import android.util.JsonWriter
import android.util.Log
import android.view.View
import app.core.p0_2
import app.core.q0_2
import app.core.v0_2
import com.google.android.gms.internal.ads.cj0
import com.google.android.gms.internal.ads.ec0
import com.google.android.gms.internal.ads.fb_2
import com.google.android.gms.internal.ads.h41
import com.google.android.gms.internal.ads.h9
import com.google.android.gms.internal.ads.ib_2
import com.google.android.gms.internal.ads.ju
import com.google.android.gms.internal.ads.k4_2
import com.google.android.gms.internal.ads.mb1
import com.google.android.gms.internal.ads.mo0
import com.google.android.gms.internal.ads.qf0
import com.google.android.gms.internal.ads.qf_2
import com.google.android.gms.internal.ads.qv
import com.google.android.gms.internal.ads.rf_2
import com.google.android.gms.internal.ads.rk1
import com.google.android.gms.internal.ads.s1_2
import com.google.android.gms.internal.ads.t30
import com.google.android.gms.internal.ads.wg_2
import com.google.android.gms.internal.ads.x51
import com.google.android.gms.internal.ads.y6_2
import com.google.android.gms.internal.ads.zt0
import com.google.android.gms.internal.play_billing.o1_2
import com.google.android.gms.internal.play_billing.p5_2
import com.google.android.gms.internal.play_billing.q5_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.PriorityQueue
import androidx.media3.common.util.ParsableByteArray
import app.media.cache.CacheKey
import androidx.media3.extractor.ExtractorInput

/**
 * Implements several callback interfaces so one instance can be passed wherever any of them is
 * expected. Each override reads payload and count as its own variant laid them out.
 */
class PayloadHolder : s1_2, x51<Any?>, Continuation<Any?, Any?>, u5.n_2, ie.e_2, yc.a_2<Bitmap, ByteArray> {
    /**
     * Every constructor sets this field, directly or through delegation, and g, k and toString
     * branch on it. Despite its name, it acts as the variant selector.
     */
    @JvmField
    var deviceBrand: Int = 0

    /**
     * Its meaning depends on the variant: used length for the char buffer, nesting depth while
     * reading JSON, total varint bytes read, inserts since the last cache sweep, or JPEG quality.
     */
    @JvmField
    var count: Int = 0

    @JvmField
    var payload: Any? = null

    /**
     * The marker only picks this overload; count stays 0 and payload stays null.
     */
    constructor(marker: Char, kind: Int) {
        deviceBrand = kind
    }

    constructor(code: Int, kind: Int, value: Any?) {
        deviceBrand = kind
        payload = value
        count = code
    }

    /**
     * Kind 17 pairs a status code with a header map, which d later writes out as JSON.
     */
    constructor(code: Int, headers: Map<*, *>) {
        deviceBrand = 17
        count = code
        payload = headers
    }

    /**
     * Kind 21 leaves payload null so the constructor at 127 can store its target. Any other kind
     * gets a qf_2(2) that hashStrings casts and uses, and count becomes the queue capacity there.
     */
    constructor(value: Int, kind: Int) {
        deviceBrand = kind
        when (kind) {
            21 -> count = value
            else -> {
                payload = qf_2(2)
                count = value
            }
        }
    }

    /**
     * The array is copied so later changes to the caller's array cannot reach this instance; a
     * null array becomes h41.c. toString for kind 6 formats these values.
     */
    constructor(majorBrand: Int, compatibleBrands: IntArray?) {
        deviceBrand = 6
        count = majorBrand
        payload = if (compatibleBrands != null) {
            val copy = compatibleBrands.copyOf()
            h41(copy.size, copy)
        } else {
            h41.c
        }
    }

    constructor(source: ye.b_2, value: Int) {
        deviceBrand = 4
        af.z_2.h(source)
        payload = source
        count = value
    }

    /**
     * Kind 14 keeps only the lexer; count starts at 0 and serves as the object nesting depth in
     * readJsonElement.
     */
    constructor(configuration: co.j_2, lexer: b9.g0_2) {
        deviceBrand = 14
        payload = lexer
    }

    /**
     * The marker byte only picks this overload; kind decides which scratch structure or cache
     * becomes the payload.
     */
    constructor(marker: Byte, kind: Int) {
        deviceBrand = kind
        when (kind) {
            5 -> payload = qf0(8)
            16 -> payload = LinkedHashMap<CacheKey, ArrayList<hb.g_2>>()
            // Eight bytes fit the longest varint: a nonzero first byte stops the mask loop after
            // at most seven shifts, giving seven extra bytes plus the first.
            19 -> payload = ParsableByteArray(8)
            22 -> {
                // Kind 22 sets up b to encode JPEG at quality 100.
                payload = Bitmap.CompressFormat.JPEG
                count = 100
            }
            else -> {
                count = 255
                payload = null
            }
        }
    }

    /**
     * Runs the (value, 21) constructor first, which leaves payload null, then stores the target
     * that sendFrame calls.
     */
    constructor(target: he.m_2, value: Int) : this(value, 21) {
        payload = target
    }

    companion object {
        @JvmStatic
        fun deleteDatabaseFile(fileName: String) {
            // ":memory:" names an SQLite database with no backing file; the match ignores case.
            if (!fileName.equals(":memory:", ignoreCase = true)) {
                // Trimming every char up to the space character means a name such as three spaces
                // returns without deleting anything.
                if (fileName.trim { it <= ' ' }.isEmpty()) {
                    return
                }
                Log.w("SupportSQLite", "deleting the database file: $fileName")
                try {
                    SQLiteDatabase.deleteDatabase(File(fileName))
                } catch (e: Exception) {
                    Log.w("SupportSQLite", "delete failed: ", e)
                }
            }
        }
    }

    /**
     * Runs inside the DeepRecursiveFunction built in readJsonElement; callRecursive re-enters that
     * function on the heap, so deep nesting does not overflow the thread stack. Token 6 opens the
     * object, 5 separates key from value, 4 is a comma and 7 closes it.
     */
    suspend fun DeepRecursiveScope<Unit, co.m_2>.readObject(): co.m_2 {
        val lexer = payload as b9.g0_2
        // If the loop below never runs, lastToken keeps this value, and the check after the loop
        // uses it to spot an empty object.
        var lastToken = lexer.i(6.toByte()).toInt()
        if (lexer.B().toInt() == 4) {
            b9.g0_2.p(lexer, "Unexpected leading comma", 0, null, 6)
            throw NullPointerException()
        }
        val map = LinkedHashMap<String, co.m_2>()
        while (lexer.e()) {
            val key = lexer.l()
            lexer.i(5.toByte())
            map[key] = callRecursive(Unit)
            lastToken = lexer.h().toInt()
            if (lastToken == 4) {
                continue
            }
            if (lastToken != 7) {
                b9.g0_2.p(lexer, "Expected end of the object or comma", 0, null, 6)
                throw NullPointerException()
            }
            break
        }
        // A 6 here means no member was read, so the closing token 7 is still pending; a 4 means
        // the last member was followed by a comma with nothing after it.
        if (lastToken == 6) {
            lexer.i(7.toByte())
        } else if (lastToken == 4) {
            eo.n_2.l(lexer, "object")
            throw NullPointerException()
        }
        return co.y_2(map)
    }

    private fun ignoreError(exception: Throwable) {}

    /**
     * Moves the bottom sheet to the state number kept in count and returns true to report the view
     * event handled.
     */
    override fun a(view: View): Boolean {
        (payload as BottomSheetBehavior<*>).setState(count)
        return true
    }

    /**
     * Encodes the bitmap into memory with the payload's format at quality count and wraps the
     * bytes; resource.b() runs only after the compressed bytes are taken.
     */
    override fun b(resource: mc.z_2<Bitmap>, options: kc.i_2): mc.z_2<ByteArray> {
        val byteArrayOutputStream = ByteArrayOutputStream()
        resource.get().compress(payload as Bitmap.CompressFormat, count, byteArrayOutputStream)
        resource.b()
        return tc.b0_2(byteArrayOutputStream.toByteArray())
    }

    @Throws(IOException::class)
    override fun d(writer: JsonWriter) {
        val code = count
        val headers = payload as Map<String, List<String>>
        writer.name("params").beginObject()
        writer.name("firstline").beginObject()
        writer.name("code").value(code.toLong())
        writer.endObject()
        ie.f_2.d(writer, headers)
        writer.endObject()
    }

    /**
     * Resets the insert counter and drops cache entries whose weakly held bitmap has been
     * collected, removing a key once its list is empty.
     */
    fun removeEmptyBitmaps() {
        count = 0
        val iterator = (payload as LinkedHashMap<CacheKey, ArrayList<hb.g_2>>).values.iterator()
        while (iterator.hasNext()) {
            val list = iterator.next()
            // A list with zero or one entries needs no compaction: the key goes away when there is
            // no entry or the only bitmap is gone.
            if (list.size <= 1) {
                val first = list.firstOrNull()
                val bitmap = first?.b?.get()
                if (bitmap == null) {
                    iterator.remove()
                }
                continue
            }
            val size = list.size
            var removed = 0
            // Example: [A cleared, B, C cleared] gives removal at current 0, keeps B at current 0,
            // then removes at current 1, leaving [B].
            for (index in 0 until size) {
                // Indices shift left after every removal
                val current = index - removed
                if (list[current].b.get() == null) {
                    list.removeAt(current)
                    removed++
                }
            }
            if (list.isEmpty()) {
                iterator.remove()
            }
        }
    }

    /**
     * Kind 8 looks up a name for count and passes it with the bundle from the ju payload. Other
     * kinds treat result as a URL: if info.i0 is false the URL goes to holder.c.b; otherwise an h9
     * record with the id, count, URL and current time is queued on the store's executor.
     */
    override fun g(result: Any?) {
        when (deviceBrand) {
            8 -> {
                val code = count
                val bundle = ((payload as ju).e as ec0).e
                val name = wg_2.c(code)
                l6.a_2.r(de.k_2.C.k, bundle, name)
            }
            else -> {
                val holder = payload as mo0
                val url = result as String
                val code = count
                val info = holder.a
                if (!info.i0) {
                    holder.c.b(url, info.x0, holder.e, null)
                } else {
                    val store = holder.d
                    val id = holder.b.b
                    val currentTimeMillis = System.currentTimeMillis()
                    val entry = h9(id, code, url, currentTimeMillis)
                    val executor = store.a
                    executor.a(mb1(executor, false, entry, 16))
                }
            }
        }
    }

    /**
     * Grows only when the array is no larger than the needed size, so at least one spare slot
     * always remains. The new length is the larger of twice oldSize and the need: oldSize 15,
     * additional 4 on a 16-char array gives 30; oldSize 0, additional 5 on an empty array gives 5.
     */
    fun ensureCapacity(oldSize: Int, additional: Int) {
        val newSize = additional + oldSize
        val array = payload as CharArray
        if (array.size <= newSize) {
            val doubled = oldSize * 2
            payload = array.copyOf(if (newSize < doubled) doubled else newSize)
        }
    }

    /**
     * Returns true for a non-null payload; a payload of any other type throws ClassCastException
     * instead of returning.
     */
    fun isSet(): Boolean {
        return (payload as ac.a_2?) != null
    }

    /**
     * Wraps the frame with u9.a_2 and hands it, with the sequence number and flags unchanged, to
     * the kind-21 target.
     */
    fun sendFrame(frame: da.c_2, sequenceNumber: Int, flags: Int) {
        (payload as he.m_2).e(u9.a_2(frame), sequenceNumber, flags)
    }

    /**
     * Kind 8 ignores the failure; every other kind reports it under the fixed label.
     */
    override fun k(exception: Throwable) {
        when (deviceBrand) {
            8 -> {}
            else -> de.k_2.C.h.d("BufferingUrlPinger.attributionReportingManager", exception)
        }
    }

    /**
     * Peeks at the next token and dispatches: 1 reads a quoted string, 0 an unquoted literal, 6 an
     * object and 8 an array; anything else is reported as unexpected.
     */
    fun readJsonElement(): co.m_2 {
        val lexer = payload as b9.g0_2
        val token = lexer.B().toInt()
        if (token == 1) {
            return readValue(true)
        }
        if (token == 0) {
            return readValue(false)
        }
        if (token == 6) {
            val element: co.m_2
            // count is the current object depth. The object that lifts it to 200 (count 199 before
            // the increment) and everything inside it are read by readObject.
            if (++count != 200) {
                var lastToken = lexer.i(6.toByte()).toInt()
                if (lexer.B().toInt() == 4) {
                    b9.g0_2.p(lexer, "Unexpected leading comma", 0, null, 6)
                    throw NullPointerException()
                }
                val map = LinkedHashMap<String, co.m_2>()
                while (lexer.e()) {
                    val key = lexer.l()
                    lexer.i(5.toByte())
                    map[key] = readJsonElement()
                    lastToken = lexer.h().toInt()
                    if (lastToken == 4) {
                        continue
                    }
                    if (lastToken != 7) {
                        b9.g0_2.p(lexer, "Expected end of the object or comma", 0, null, 6)
                        throw NullPointerException()
                    }
                    break
                }
                if (lastToken == 6) {
                    lexer.i(7.toByte())
                } else if (lastToken == 4) {
                    eo.n_2.l(lexer, "object")
                    throw NullPointerException()
                }
                element = co.y_2(map)
            } else {
                // Deeply nested objects are read without growing the call stack
                element = DeepRecursiveFunction<Unit, co.m_2> { readObject() }.invoke(Unit)
            }
            // Restores the depth once the object is read, so the next sibling starts at the same
            // level.
            count--
            return element
        }
        if (token != 8) {
            b9.g0_2.p(lexer, "Cannot read Json element because of unexpected " + eo.n_2.r(token.toByte()), 0, null, 6)
            throw NullPointerException()
        }
        return readArray()
    }

    /**
     * Collects elements until the lexer reports no more. After each element a comma (4) continues
     * and an array end (9) is accepted; anything else is an error at the lexer's position b.
     */
    fun readArray(): co.e_2 {
        val lexer = payload as b9.g0_2
        var lastToken = lexer.h().toInt()
        if (lexer.B().toInt() == 4) {
            b9.g0_2.p(lexer, "Unexpected leading comma", 0, null, 6)
            throw NullPointerException()
        }
        val list = ArrayList<co.m_2>()
        while (lexer.e()) {
            list.add(readJsonElement())
            lastToken = lexer.h().toInt()
            if (lastToken != 4) {
                val position = lexer.b
                if (lastToken != 9) {
                    b9.g0_2.p(lexer, "Expected end of the array or comma", position, null, 4)
                    throw NullPointerException()
                }
            }
        }
        // An 8 here means the loop read no element, so the closing token 9 is still to be
        // consumed; a trailing comma is rejected.
        if (lastToken == 8) {
            lexer.i(9.toByte())
        } else if (lastToken == 4) {
            eo.n_2.l(lexer, "array")
            throw NullPointerException()
        }
        return co.e_2(list)
    }

    /**
     * Reads a length-prefixed unsigned integer: the count of leading zero bits in the first byte
     * gives the number of extra bytes, and that marker bit is removed from the value. For bytes
     * 0x41 0x23, mask 64 matches after one shift, so length is 1; 0x41 without bit 64 is 1, then
     * (1 shl 8) + 0x23 gives 291.
     */
    fun readUint(input: ExtractorInput): Long {
        val scratch = payload as ParsableByteArray
        input.readFully(scratch.data, 0, 1, false)
        val value = scratch.data[0].toInt() and 0xff
        // A zero first byte has no marker bit; it returns Long.MIN_VALUE after consuming one byte
        // and leaves count unchanged.
        if (value == 0) {
            return Long.MIN_VALUE
        }
        // The position of the first set bit gives the number of extra bytes
        var mask = 128
        var length = 0
        while ((value and mask) == 0) {
            mask = mask shr 1
            length++
        }
        var result = (value and mask.inv()).toLong()
        input.readFully(scratch.data, 1, length, false)
        for (i in 0 until length) {
            result = (scratch.data[i + 1].toLong() and 0xff) + (result shl 8)
        }
        // count keeps a running total of bytes consumed across calls; the example above adds 2.
        count = length + 1 + count
        return result
    }

    /**
     * Quoted content is always a string, so only an unquoted literal spelled null becomes co.v_2.
     */
    fun readValue(isString: Boolean): co.c0_2 {
        val lexer = payload as b9.g0_2
        val content = if (!isString) {
            lexer.m()
        } else {
            lexer.l()
        }
        if (!isString && content == "null") {
            return co.v_2
        }
        return co.s_2(content, isString, null)
    }

    /**
     * Returns the char array to the shared pool under the pool's lock only while the pooled total
     * stays below eo.c_2.a; otherwise the array is dropped.
     */
    fun release() {
        val pool = eo.d.c
        val chars = payload as CharArray
        synchronized(pool) {
            val total = pool.a
            if (chars.size + total < eo.c_2.a) {
                pool.a = total + chars.size
                (pool.b as ArrayDeque<CharArray>).addLast(chars)
            }
        }
    }

    @Synchronized
    fun set(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
        val cache = payload as LinkedHashMap<CacheKey, ArrayList<hb.g_2>>
        var values = cache[key]
        if (values == null) {
            values = ArrayList()
            cache[key] = values
        }
        val identityHashCode = System.identityHashCode(bitmap)
        val newValue = hb.g_2(identityHashCode, WeakReference(bitmap), extras, size)
        // Entries are kept sorted by size, largest first
        val listSize = values.size
        var index = 0
        while (true) {
            if (index >= listSize) {
                values.add(newValue)
                break
            }
            val existing = values[index]
            // Example: sizes [300, 200, 100] and a new size of 150 skip the first two entries and
            // insert at index 2, giving [300, 200, 150, 100].
            if (size < existing.d) {
                index++
                continue
            }
            // If the entry at the insertion point holds this same bitmap object, it is replaced
            // instead of duplicated.
            if (existing.a == identityHashCode && existing.b.get() === bitmap) {
                values[index] = newValue
            } else {
                values.add(index, newValue)
            }
            break
        }
        // Post-increment: after a sweep resets count to 0, the eleventh insert sees 10 and
        // triggers the next sweep.
        if (count++ >= 10) {
            removeEmptyBitmaps()
        }
    }

    /**
     * count is the used length of the char array; an empty string leaves both untouched.
     */
    fun append(text: String) {
        val length = text.length
        if (length == 0) {
            return
        }
        ensureCapacity(count, length)
        text.toCharArray(payload as CharArray, count, 0, text.length)
        count += length
    }

    /**
     * Hashes six-character windows of each lowercased string, queues the results and returns them
     * as Base64 text; it returns an empty string when no non-empty line remains.
     */
    fun hashStrings(stringsToHash: ArrayList<String>): String {
        val returnVal = StringBuilder()
        val size = stringsToHash.size
        for (i in 0 until size) {
            returnVal.append(stringsToHash[i].lowercase(Locale.US))
            returnVal.append('\n')
        }
        // Joining and splitting on newlines drops trailing empty entries: ["Ab", ""] becomes
        // "ab\n\n", which ends up as ["ab"].
        val strings: Array<String> =
            returnVal.toString().split("\n").dropLastWhile { it.isEmpty() }.toTypedArray()
        var result = ""
        if (strings.size == 0) {
            return ""
        }

        //S0: Save the bytes to a byte array
        val returnValue = ByteArrayOutputStream(4096)
        // Flag 10 is NO_WRAP plus URL_SAFE, so the output is a single line without + or /.
        val base64OutputStream = Base64OutputStream(returnValue, 10)

        //S1: Iterate through all the strings adding to PriorityQueue
        val capacity = count
        val queue = PriorityQueue<rf_2>(capacity, y6_2(4))
        for (i in strings.indices) {
            val chars = t30.n(strings[i], false)
            if (chars.size == 0) continue

            val length = chars.size
            //check if the string length is smaller than desiredStringSize
            if (length < 6) {
                // Strings shorter than the window are hashed whole, with their own length.
                rk1.p(capacity, rk1.D(chars, length), rk1.u(chars, 0, length), length, queue)
                continue
            }

            //S2: Iterate through each character with desiredStringSize length
            var currFrame: Long = rk1.D(chars, 6)
            rk1.p(capacity, currFrame, rk1.u(chars, 0, 6), 6, queue)

            //S3: Roll through the string and update Hash with next characters
            var j = 1
            // The first window was hashed before the loop, and the last one starts at size - 6; an
            // 8-char string gives windows at 0, 1 and 2.
            while (j < chars.size - 5) {
                val prevChar = t30.a(chars[j - 1])
                val nextChar = t30.a(chars[j + 5])
                val stringChars = rk1.u(chars, j, 6)
                val power = rk1.x(5, 16785407L)
                // remove the first value
                var frame = (currFrame + 1073807359L - (prevChar + 2147483647L) % 1073807359L * power % 1073807359L) % 1073807359L
                // shift left (multiply by base)
                frame = frame * 16785407L % 1073807359L
                // add the next value
                currFrame = ((nextChar + 2147483647L) % 1073807359L + frame) % 1073807359L

                //S4: Add embedding and hashed value of string to List
                rk1.p(capacity, currFrame, stringChars, chars.size, queue)
                j++
            }
        }
        // Iterating a PriorityQueue follows its internal heap array, not priority order; the first
        // write failure stops all further writes.
        for (pair in queue) {
            try {
                base64OutputStream.write((payload as qf_2).s1(pair.b))
            } catch (e: IOException) {
                ie.i_2.f(
                    "Error while writing hash to byteStream",
                    e
                )
                break
            }
        }
        try {
            // Closing flushes the final partial Base64 group, so the bytes must not be read before
            // this.
            base64OutputStream.close()
        } catch (e: IOException) {
            ie.i_2.f("HashManager: Unable to convert to Base64.", e)
        }
        try {
            returnValue.close()
            result = returnValue.toString()
        } catch (e: IOException) {
            ie.i_2.f("HashManager: Unable to convert to Base64.", e)
        }
        return result
    }

    /**
     * Maps count to an API name (anything outside 2 to 7 falls back to the SKU details name) and
     * sends it with the package name and a callback binder. A missing service or any send failure
     * goes to the catch block.
     */
    fun queryBillingOverride(listener: q5_2) {
        val client = payload as q0_2
        val apiCode = count
        try {
            if (client.H == null) {
                throw NullPointerException()
            }
            val service = client.H
            val packageName = client.F.packageName
            val apiName: String =
                when (apiCode) {
                    2 -> "LAUNCH_BILLING_FLOW"
                    3 -> "ACKNOWLEDGE_PURCHASE"
                    4 -> "CONSUME_ASYNC"
                    5 -> "IS_FEATURE_SUPPORTED"
                    6 -> "START_CONNECTION"
                    7 -> "QUERY_PRODUCT_DETAILS_ASYNC"
                    else -> "QUERY_SKU_DETAILS_ASYNC"
                }
            val callback = p0_2(listener)
            val proxy = service as com.google.android.gms.internal.play_billing.f_2
            val parcel = proxy.E2()
            parcel.writeString(packageName)
            parcel.writeString(apiName)
            parcel.writeStrongBinder(callback)
            try {
                // One-way call; the answer arrives through the callback
                proxy.b.transact(1, parcel, null, 1)
            } finally {
                // The finally block recycles the parcel whether or not transact throws.
                parcel.recycle()
            }
        } catch (e: Exception) {
            // On failure the error is reported, listener.d is set and the pending future receives
            // 0; only if p5_2.f.w accepts that value are the listener's a, b and c cleared.
            client.K(107, 28, v0_2.E)
            o1_2.h("BillingClientTesting", "An error occurred while retrieving billing override.", e)
            val value: Int = 0
            listener.d = true
            val future = listener.b
            if (future != null) {
                val delegate = future.b
                if (p5_2.f.w(delegate, null, value)) {
                    p5_2.d(delegate)
                    listener.a = null
                    listener.b = null
                    listener.c = null
                }
            }
        }
    }

    /**
     * On success, builds a k4_2 request from the task result and the client's bytes, stamps count
     * into it and calls l(). Failure returns false without touching task.result, which would throw
     * for a failed task.
     */
    override fun then(task: Task<Any?>): Any? {
        if (task.isSuccessful) {
            val code = count
            val client = payload as fb_2
            val result = task.result as zt0
            val bytes = (client.d() as ib_2).b()
            val request = k4_2(result, bytes)
            request.c = code
            request.l()
            return true
        }
        return false
    }

    override fun toString(): String {
        when (deviceBrand) {
            // Kind 6 prints the major value and each compatible value through cj0.x. The size hint
            // adds 37 to the major's length because "UnsupportedBrands{major=" has 24 chars and ",
            // compatible=" has 13, and 1 more for the closing brace.
            6 -> {
                val brands = payload as h41
                val list = ArrayList<String>(brands.b)
                var i = 0
                while (true) {
                    val size = brands.b
                    if (i >= size) {
                        break
                    }
                    qv.h0(i, size)
                    list.add(cj0.x(brands.a[i]))
                    i++
                }
                val major = cj0.x(count)
                val compatible = list.toString()
                val capacity = ee.j0_2.d(major.length + 37, 1, compatible)
                return StringBuilder(capacity).append("UnsupportedBrands{major=").append(major).append(", compatible=")
                    .append(compatible).append("}").toString()
            }
            // Kind 13 returns only the first count chars, the used part of the buffer.
            13 -> return String(payload as CharArray, 0, count)
            else -> return super.toString()
        }
    }

    @Throws(IOException::class)
    fun readUnsignedVarint(input: com.google.android.gms.internal.ads.v0_2): Long {
        val scratch = payload as qf0
        input.P1(scratch.a, 0, 1, false)
        val value = scratch.a[0].toInt() and 0xff
        if (value != 0) {
            // The position of the first set bit gives the number of extra bytes
            var mask = 128
            var length = 0
            var totalLength: Int
            while (true) {
                totalLength = length + 1
                if ((value and mask) != 0) {
                    break
                }
                mask = mask shr 1
                length = totalLength
            }
            var result = (value and mask.inv()).toLong()
            input.P1(scratch.a, 1, length, false)
            for (i in 0 until length) {
                result = (scratch.a[i + 1].toLong() and 0xff) + (result shl 8)
            }
            count += totalLength
            return result
        }
        return Long.MIN_VALUE
    }
}
