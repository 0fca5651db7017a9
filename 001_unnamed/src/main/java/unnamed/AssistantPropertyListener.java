/*
 * Reloads the owning panel when the main module's "assistent" property changes. The current
 * document and its step are fetched, the step's controls are rebound to the document context, and
 * the step is shown. During all of this the panel stops listening and field recognition stays
 * locked.
 */
package unnamed;

import com.beltavia.app.tool.RecognitionLock;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class AssistantPropertyListener implements PropertyChangeListener {

  final AssistantPanel owner;

  public AssistantPropertyListener(final AssistantPanel _owner) {
    owner = _owner;
  }

  public void propertyChange(final PropertyChangeEvent ev) {
    // Skips events before the panel is built and after dispose has cleared page and header.
    if (owner.ready && owner.page != null && owner.header != null) {
      if ("assistent".equals(ev.getPropertyName())) {
        // lock field recognition
        RecognitionLock.lock();
        owner.unregister();
        owner.currentDocument = null;
        owner.currentStep = null;
        owner.currentDocument = owner.getMainModule3()
            .getCurrentDocument();
        owner.currentStep = owner.currentDocument.getStep();
        if (owner.currentStep.getStyle() != null) {
          owner.currentStep.getStyle()
              .unbind();
        }
        StepInitializer.init(owner.currentStep, owner.currentStep.getStyle());
        DocumentContext pc = owner.getMainModule3()
            .getDocumentContext();
        if (((Document2) owner.currentStep.getDocument()).isRepeating()) {
          AssistantPanel.updateFields(pc, owner.currentDocument);
        } else {
          pc.applyStyle(owner.currentStep.getStyle(), owner.currentDocument.getDocumentIndex());
          pc.applyLayout(owner.currentStep.getStyle(), owner.currentDocument.getDocumentIndex());
        }
        owner.syncStepViews(owner.currentDocument);
        owner.setStep();
        // Listening resumes only after setStep, so a zoom change made while sizing the new step is
        // not received.
        owner.register();
        // define UI state for every step
        owner.getMainModule3()
            .updateUiState();
        // unlock field recognition
        RecognitionLock.unlock();
      }
    }
  }
}
