// Stand-in for MaterialSearchView (com.michaelgarnerdev): a search input and a Voice button. Submitting
// the input (the keyboard's search or enter key) calls onSearch with the typed text; Voice listens with
// the platform SpeechRecognizer and calls onVoiceSearch with what was heard, or onVoiceSearchError with
// 120 (RECORD_AUDIO not granted; handlePermissionResult starts listening once it is) or 100 (no speech
// recognition here, or it failed). Back clears a typed query.
package com.michaelgarnerdev.materialsearchview;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.talvazo.football.football365.R;

import java.util.ArrayList;
import java.util.List;

public class MaterialSearchView extends LinearLayout {
    public interface SearchViewSearchListener {
        void onSearch(String searchTerm);
    }

    public interface SearchViewVoiceListener {
        void onVoiceSearch(String searchTerm);

        void onVoiceSearchError(int error);
    }

    private static final int ERROR_UNAVAILABLE = 100;
    private static final int ERROR_PERMISSION = 120;

    private final List<SearchViewSearchListener> searchListeners = new ArrayList<>();
    private final List<SearchViewVoiceListener> voiceListeners = new ArrayList<>();
    private final EditText input;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        input = new EditText(context);
        input.setHint(R.string.stand_search_hint);
        input.setSingleLine(true);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                String text = input.getText().toString();
                for (SearchViewSearchListener l : new ArrayList<>(searchListeners)) l.onSearch(text);
                return true;
            }
            return false;
        });
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button voice = new Button(context);
        voice.setText(R.string.stand_voice);
        voice.setOnClickListener(v -> startVoice());
        addView(voice, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getSearchInputEditText() {
        return input;
    }

    public void addListener(SearchViewSearchListener listener) {
        searchListeners.add(listener);
    }

    public void addListener(SearchViewVoiceListener listener) {
        voiceListeners.add(listener);
    }

    public void removeListener(SearchViewSearchListener listener) {
        searchListeners.remove(listener);
    }

    public void removeListener(SearchViewVoiceListener listener) {
        voiceListeners.remove(listener);
    }

    /** True when the press was used: a typed query is cleared. */
    public boolean onBackPressed() {
        if (input.getText().length() == 0) return false;
        input.setText("");
        return true;
    }

    public void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (Manifest.permission.RECORD_AUDIO.equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                startVoice();
                return;
            }
        }
    }

    private void voiceError(int error) {
        for (SearchViewVoiceListener l : new ArrayList<>(voiceListeners)) l.onVoiceSearchError(error);
    }

    private void startVoice() {
        Context context = getContext();
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            voiceError(ERROR_PERMISSION);
            return;
        }
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            voiceError(ERROR_UNAVAILABLE);
            return;
        }
        SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(context);
        recognizer.setRecognitionListener(new RecognitionListener() {
            @Override public void onResults(Bundle results) {
                recognizer.destroy();
                ArrayList<String> heard = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                if (heard == null || heard.isEmpty()) {
                    voiceError(ERROR_UNAVAILABLE);
                    return;
                }
                input.setText(heard.get(0));
                for (SearchViewVoiceListener l : new ArrayList<>(voiceListeners)) l.onVoiceSearch(heard.get(0));
            }

            @Override public void onError(int error) {
                recognizer.destroy();
                voiceError(ERROR_UNAVAILABLE);
            }

            @Override public void onReadyForSpeech(Bundle params) {}
            @Override public void onBeginningOfSpeech() {}
            @Override public void onRmsChanged(float rmsdB) {}
            @Override public void onBufferReceived(byte[] buffer) {}
            @Override public void onEndOfSpeech() {}
            @Override public void onPartialResults(Bundle partialResults) {}
            @Override public void onEvent(int eventType, Bundle params) {}
        });
        recognizer.startListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM));
    }
}
