/*
 * Subclasses DataBinderMapper without overriding anything, and its static block only builds an
 * empty SparseIntArray that it then discards.
 */
package com.velratix.kwy.web;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  static {
    new SparseIntArray(0);
  }
}
