/*
 * Checks the parcel round trip of a and a_2 through a.CREATOR, once with every field set and once
 * with every field null. It also checks how reading handles an unknown field number and an object
 * length too short for its fields. A second test uses reflection on com.google.firebase.a.a to
 * check that it keeps the client it is given and refuses null.
 */
package com.google.firebase.b.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.d.dt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    private static a readBack(Parcel parcel) {
        // Writing leaves the position at the end of the data, so reading must start again from
        // zero.
        parcel.setDataPosition(0);
        return a.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void recordReadsBackAsWrittenSkipsUnknownFieldsAndRefusesOverread() {
        Parcel parcel = Parcel.obtain();
        a.a_2 draw = new a.a_2(20260404, true, "Espoo", "7+1", new byte[] {3, 9, 40}, false);
        new a("Lotto", "14", "4.4.2026", "Helsinki", draw, "1000000").writeToParcel(parcel, 0);
        a read = readBack(parcel);
        assertEquals(Arrays.asList("Lotto", "14", "4.4.2026", "Helsinki", "1000000"),
                Arrays.asList(read.a(), read.b(), read.c(), read.d(), read.f()));
        assertEquals(Arrays.asList(20260404, true, "Espoo", "7+1", false),
                Arrays.asList(read.e().a(), read.e().b(), read.e().c(), read.e().d(), read.e().f()));
        assertArrayEquals(new byte[] {3, 9, 40}, read.e().e());

        Parcel empty = Parcel.obtain();
        new a(null, null, null, null, null, null).writeToParcel(empty, 0);
        a none = readBack(empty);
        assertEquals(Arrays.asList(null, null, null, null, null, null),
                Arrays.asList(none.a(), none.b(), none.c(), none.d(), none.e(), none.f()));

        Parcel unknown = Parcel.obtain();
        // Built by hand so that field 9, which the reader does not know, comes before field 1,
        // which must still be read after the skip.
        int start = SafeParcelWriter.beginObjectHeader(unknown);
        SafeParcelWriter.writeString(unknown, 9, "a newer field", false);
        SafeParcelWriter.writeString(unknown, 1, "Lotto", false);
        SafeParcelWriter.finishObjectHeader(unknown, start);
        assertEquals("Lotto", readBack(unknown).a());

        // The object's length, declared to end inside field 9's value
        unknown.setDataPosition(0);
        // The length at position 0 counts from 4, and field 9's number and length take up 4 to 12.
        // So 8 puts the end at 12, while skipping field 9 moves past its value.
        unknown.writeInt(8);
        assertThrows(SafeParcelReader.ParseException.class, () -> readBack(unknown));
    }

    @Test
    public void clientHolderKeepsClientAndRefusesNull() throws Exception {
        dt client = new dt();
        // Reads the private field by its name, so renaming client breaks this test.
        Field kept = com.google.firebase.a.a.class.getDeclaredField("client");
        kept.setAccessible(true);
        assertSame(client, kept.get(new com.google.firebase.a.a(client)));
        assertThrows(NullPointerException.class, () -> new com.google.firebase.a.a(null));
    }
}
