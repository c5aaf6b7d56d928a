// A small stand-in for navi2's NaviFragment, written for this project: the served navi 2.0 builds it
// on the old support-library Fragment, which this androidx app lacks. It is an androidx Fragment that
// forwards its lifecycle to a Navi fragment emitter, so rxlifecycle can bind to it.
package com.trello.navi2.component.support;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.trello.navi2.Event;
import com.trello.navi2.Listener;
import com.trello.navi2.NaviComponent;
import com.trello.navi2.internal.NaviEmitter;

/**
 * Unlike navi2's own NaviFragment, this stub forwards only the lifecycle callbacks shown here, not
 * onSaveInstanceState, onConfigurationChanged or onActivityResult, so Navi listeners for those
 * events never fire.
 */
public class NaviFragment extends Fragment implements NaviComponent {
    private final NaviEmitter base = NaviEmitter.createFragmentEmitter();

    @Override
    public final boolean handlesEvents(Event... events) {
        return base.handlesEvents(events);
    }

    @Override
    public final <T> void addListener(Event<T> event, Listener<T> listener) {
        base.addListener(event, listener);
    }

    @Override
    public final <T> void removeListener(Listener<T> listener) {
        base.removeListener(listener);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        base.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        base.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        base.onCreateView(savedInstanceState);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        base.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        base.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        base.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        base.onResume();
    }

    @Override
    public void onPause() {
        base.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        base.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        base.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        base.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        base.onDetach();
        super.onDetach();
    }
}
