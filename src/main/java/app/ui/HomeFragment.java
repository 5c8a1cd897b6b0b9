/*
 * Inflates the home_fragment layout and hands taps on its language button to an
 * OpenLanguageListener bound to this fragment.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calvito.hdvideo.R;

/**
 * MainActivity's first page, with the language control.
 */
public class HomeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.home_fragment, container, false);
        view.findViewById(R.id.btn_language).setOnClickListener(new OpenLanguageListener(this));
        return view;
    }
}
