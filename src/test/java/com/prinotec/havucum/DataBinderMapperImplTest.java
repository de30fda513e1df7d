/*
 * Checks that the app's generated DataBinderMapperImpl lists exactly one dependency, the mapper of
 * the data binding base adapters library.
 */
package com.prinotec.havucum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBinderMapper;

import java.util.List;

import org.junit.Test;

public class DataBinderMapperImplTest {

    @Test
    public void dependsOnlyOnTheBaseAdaptersMapper() {
        List<DataBinderMapper> dependencies = new DataBinderMapperImpl().collectDependencies();
        assertEquals(1, dependencies.size());
        assertTrue(dependencies.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }
}
